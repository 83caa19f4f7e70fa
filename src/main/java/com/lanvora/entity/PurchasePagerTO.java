/*
 * Adds a purchaseStatus value to what KeywordPagerTO carries; unlike ConfirmerPagerTO's -1, it
 * defaults to 0 when omitted.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchasePagerTO extends KeywordPagerTO {
    private int purchaseStatus; // 购买状态

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }
}
