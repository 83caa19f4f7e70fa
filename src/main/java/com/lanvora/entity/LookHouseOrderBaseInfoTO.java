package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The current user's viewing order for a house; status is the order status.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LookHouseOrderBaseInfoTO {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
