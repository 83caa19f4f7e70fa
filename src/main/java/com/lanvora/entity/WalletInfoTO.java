package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Wallet binding state of the user. address is a public field because WalletActivity reads it
 * directly (Jackson binds public fields too). isDelegateFile is non-zero once the key file is
 * held by the platform.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletInfoTO {
    public String address;
    private int status;
    private int auditStatus;
    private String auditComment;
    private int isDelegateFile;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditComment() {
        return auditComment;
    }

    public void setAuditComment(String auditComment) {
        this.auditComment = auditComment;
    }

    public int getIsDelegateFile() {
        return isDelegateFile;
    }

    public void setIsDelegateFile(int isDelegateFile) {
        this.isDelegateFile = isDelegateFile;
    }
}
