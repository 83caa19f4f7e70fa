package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Paging query for viewing orders. orderStatus -1 (the default) does not filter.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderPagerTO extends PagerTO {
    private int orderStatus = -1;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
