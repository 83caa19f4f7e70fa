/*
 * Extends the house base record with order fields, so one JSON object carries both the house and
 * its viewing order. Jackson binds inherited and own properties alike and skips unknown ones.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lanvora.entity.house.HouseBaseTO;

/**
 * Viewing order with the house it is for and the phone numbers of both sides.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LookHouseOrderInfoTO extends HouseBaseTO {
    private long orderId;
    /**
     * This is a plain int, so a missing status reads as 0, not null.
     */
    private int orderStatus;
    private String agentName;
    /**
     * The two phone numbers are separate Strings, and each is null when the reply leaves it out.
     */
    private String agentPhone;
    private String customerPhone;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }
}
