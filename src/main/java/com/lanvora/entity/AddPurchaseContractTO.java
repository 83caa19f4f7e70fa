/*
 * Carries the fields of a request to open a purchase as a Jackson-bound bean. Each private field
 * is read and written through its own getter and setter pair, and JSON properties with no matching
 * field are skipped rather than failing the read.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Request to open a purchase of a house for a customer, with the agreed total price and deposit.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddPurchaseContractTO {
    /**
     * Ids are primitive longs, so any id left unset is written as 0 rather than null.
     */
    private long houseId;
    private long customerId;
    private long paperContractId;
    /**
     * Both amounts are plain ints, so values above 2147483647 do not fit.
     */
    private int totalPrice;
    private int deposit;

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public long getPaperContractId() {
        return paperContractId;
    }

    public void setPaperContractId(long paperContractId) {
        this.paperContractId = paperContractId;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }
}
