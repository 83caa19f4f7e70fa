/*
 * Adds audit and confirmation state to the basic house data: an audit status and comment, a
 * confirm status, and a self-confirm status that starts at 3.
 */
package com.lanvora.entity.house;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HouseTO extends HouseBaseTO {

    /**
     * 房源认证状态
     */
    private int auditStatus;
    private String auditComment;
    /**
     * 是否待确认
     */
    private int confirmStatus;
    /**
     * 自主确认
     */
    private int selfConfirmStatus = 3;

    //house 状态
    private int status;


    public int getSelfConfirmStatus() {
        return selfConfirmStatus;
    }

    public void setSelfConfirmStatus(int selfConfirmStatus) {
        this.selfConfirmStatus = selfConfirmStatus;
    }

    public String getAuditComment() {
        return auditComment;
    }

    public void setAuditComment(String auditComment) {
        this.auditComment = auditComment;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Both status accessors are overridden to use this class's own status field, so on a HouseTO
     * the status field in HouseBaseTO is never set through them and stays 0; JSON still sees a
     * single status property.
     */
    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

}
