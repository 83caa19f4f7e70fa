package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Envelope of every backend reply: errCode 0 means success, otherwise errMsg says why; data holds
 * the payload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Response<T> {
    private int errCode;
    private String errMsg;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
