/*
 * Holds one friend binding record as a JSON-mapped bean: the record and owner IDs, the friend's
 * type, ID, name, phone and portrait, both sides' confirm states, the bind end date and a
 * requested new end date with its confirm state, a version, an update time, an expire flag and the
 * owner's name and portrait. Accessors only store and return values; no field is checked or
 * derived from another. Unknown JSON properties are skipped.
 */
package com.lanvora.entity.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FriendInfoTO {

    /**
     * cid, ownerId and friendId are written to JSON as strings, e.g. 42 becomes "42"; the date
     * fields are not, so they go out as numbers.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private long cid;

    @JsonSerialize(using = ToStringSerializer.class)
    private long ownerId;

    /**
     * 朋友类型
     */
    private int friendType;


    /**
     * 朋友身份ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private long friendId;

    /**
     * 朋友名字
     */
    private String friendName;


    /**
     * 朋友头像URL
     */
    private String friendPortraitUrl;


    /**
     * 确认状态
     */
    private int confirmStatus;

    /**
     * 朋友确认状态
     */
    private int friendConfirmStatus;

    /**
     * 绑定结束时间
     */
    private long bindEndDate;

    /**
     * Held apart from bindEndDate; nothing in this class copies one into the other.
     */
    private long applyNewBindEndDate;

    /**
     * 新绑定结束时间确认状态
     */
    private int newEndConfirmStatus;

    /**
     * 数据版本
     */
    private int version;

    /**
     * updateDate, bindEndDate and applyNewBindEndDate are raw longs with no unit or time zone set
     * in this class.
     */
    private long updateDate;

    private String friendPhoneNumber;

    /**
     * The private field is named isExpire, but Jackson finds the property through isExpire() and
     * setExpire(), so the JSON key is "expire", not "isExpire".
     */
    private boolean isExpire;

    public boolean isExpire() {
        return isExpire;
    }

    public void setExpire(boolean expire) {
        isExpire = expire;
    }

    public String getFriendPhoneNumber() {
        return friendPhoneNumber;
    }

    public void setFriendPhoneNumber(String friendPhoneNumber) {
        this.friendPhoneNumber = friendPhoneNumber;
    }

    /**
     * ownerName and, further down, ownerPortraitUrl describe the owner side, mirroring friendName
     * and friendPortraitUrl.
     */
    private String ownerName;

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPortraitUrl() {
        return ownerPortraitUrl;
    }

    public void setOwnerPortraitUrl(String ownerPortraitUrl) {
        this.ownerPortraitUrl = ownerPortraitUrl;
    }

    private String ownerPortraitUrl;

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

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendPortraitUrl() {
        return friendPortraitUrl;
    }

    public void setFriendPortraitUrl(String friendPortraitUrl) {
        this.friendPortraitUrl = friendPortraitUrl;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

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

    /**
     * version is stored and returned as given; nothing here increments or compares it.
     */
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
