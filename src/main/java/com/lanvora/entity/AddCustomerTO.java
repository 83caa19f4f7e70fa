package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Content (JSON in ContactInfoTO.msgContent) of a "system added customer" message: an agent's
 * invitation or the customer's answer to it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddCustomerTO {
    private int msgType;
    private int confirmStatus;
    private String agentName;
    private String customerName;

    /**
     * msgType of the customer's answer to an agent's invitation (confirmStatus 6 accepted); any
     * other msgType is the invitation itself. Static, so Jackson does not map it.
     */
    private static final int RESPONSE = 2;

    public static int getResponse() {
        return RESPONSE;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
