package com.lanvora.entity;

/**
 * Outcome of a chain write (PlatonApi). errCode starts at -1 and only setHash, called once the
 * node returned a transaction hash, turns it to 0, so a Status that carries only errMsg reads as
 * failed.
 */
public class Status {
    private int errCode = -1;
    private String errMsg;
    private String hash;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
        this.errCode = 0;
    }
}
