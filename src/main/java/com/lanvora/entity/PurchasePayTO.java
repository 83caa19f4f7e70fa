/*
 * Carries one payment against a purchase: the purchase id, an amount, a payment type code and a
 * capture image URL. Unknown JSON properties are ignored.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchasePayTO {
    private long purchaseId;
    /**
     * money is a long with no unit stated here, and this class does not check its sign or range.
     */
    private long money;
    private int payType;
    private String captureImgUrl;

    public String getCaptureImgUrl() {
        return captureImgUrl;
    }

    public void setCaptureImgUrl(String captureImgUrl) {
        this.captureImgUrl = captureImgUrl;
    }

    public long getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
