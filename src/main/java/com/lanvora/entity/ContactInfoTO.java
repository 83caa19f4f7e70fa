/*
 * Holds one contact link between an owner and a friend for JSON exchange. It carries both sides'
 * confirmation codes, a bind end date with a requested renewal date, and an attached message.
 * Unknown JSON properties are skipped on read instead of failing, and ownerId and friendId are
 * written as JSON strings.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactInfoTO {
    /**
     * Unlike ownerId and friendId, cid has no ToStringSerializer and is written as a plain JSON
     * number.
     */
    private long cid;
    /**
     * Written through toString as a JSON string, so clients whose numbers are IEEE doubles, exact
     * only up to 2^53, still receive every digit of a 64-bit id; friendId below is handled the
     * same way.
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private long ownerId;
    private int friendType;
    @JsonSerialize(using= ToStringSerializer.class)
    private long friendId;
    /**
     * This class only stores version; nothing here compares or increments it.
     */
    private int version;
    private int confirmStatus; // 确认状态
    private int newEndConfirmStatus; // 申请续占的确认状态
    /**
     * Kept apart from bindEndDate, so a requested new end and the current end can travel in the
     * same object; this class does not fix the unit of these long dates.
     */
    private long applyNewBindEndDate; // 申请续费时间
    private long bindEndDate; // 绑定结束时间
    private long updateDate; // 更新时间
    private int msgType; // 消息类型
    private String msgContent; // 消息内容

    /**
     * Held apart from confirmStatus so one object carries both sides' confirmation; each reads 0
     * when absent from the JSON.
     */
    private int friendConfirmStatus; // 对方确认状态

    public int getFriendConfirmStatus() {
        return friendConfirmStatus;
    }

    public void setFriendConfirmStatus(int friendConfirmStatus) {
        this.friendConfirmStatus = friendConfirmStatus;
    }

    public long getBindEndDate() {
        return bindEndDate;
    }

    public void setBindEndDate(long bindEndDate) {
        this.bindEndDate = bindEndDate;
    }

    public long getApplyNewBindEndDate() {
        return applyNewBindEndDate;
    }

    public void setApplyNewBindEndDate(long applyNewBindEndDate) {
        this.applyNewBindEndDate = applyNewBindEndDate;
    }

    public int getNewEndConfirmStatus() {
        return newEndConfirmStatus;
    }

    public void setNewEndConfirmStatus(int newEndConfirmStatus) {
        this.newEndConfirmStatus = newEndConfirmStatus;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public int getFriendType() {
        return friendType;
    }

    public void setFriendType(int friendType) {
        this.friendType = friendType;
    }

    public long getFriendId() {
        return friendId;
    }

    public void setFriendId(long friendId) {
        this.friendId = friendId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}
