/*
 * Carries one confirmation on a purchase: the purchase id, a status code, an error message and a
 * bank account. Unknown JSON properties are ignored.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchaseConfirmTO {
    private long purchaseId;
    private int confirmStatus;
    /**
     * errMsg starts empty rather than null, while bankAccount starts null, so readers of the two
     * fields must handle a missing value differently.
     */
    private String errMsg = "";
    private String bankAccount;

    public long getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
