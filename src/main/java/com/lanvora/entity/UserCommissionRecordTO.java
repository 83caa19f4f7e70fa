/*
 * Holds one commission entry for Jackson binding, with unknown JSON properties ignored.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One commission record; money is in fen, commissionType a CommissionType value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCommissionRecordTO {
    /**
     * This field is held as a long, so it reads as 0 when absent from the JSON.
     */
    private long createDate;
    private int commissionType;
    /**
     * The amount is an int in fen: 12345 stands for 123.45 yuan.
     */
    private int money;

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(int commissionType) {
        this.commissionType = commissionType;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
