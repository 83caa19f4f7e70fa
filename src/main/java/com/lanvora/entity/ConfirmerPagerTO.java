/*
 * Adds a confirmStatus value, starting at -1 instead of 0, to what KeywordPagerTO carries.
 */
package com.lanvora.entity;

public class ConfirmerPagerTO extends KeywordPagerTO {
    private int confirmStatus = -1; // 确认状态

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }
}
