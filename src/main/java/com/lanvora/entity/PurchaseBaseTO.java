/*
 * Describes a listed purchase as a flat Jackson bean: its ids, price and status, address parts for
 * display, room counts, area and a tag list. Each field has one getter and setter, and unknown
 * JSON properties are skipped. Fields missing from the JSON keep Java defaults: 0 for numbers, and
 * null for strings and the list.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lanvora.entity.house.HouseTagInfoTO;

import java.util.List;

/**
 * Purchase of a house as listed: the house it is for, its owner, the price (fen) and the
 * purchase status (a PurchaseStatus value). area is in hundredths of a square metre.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchaseBaseTO {
    /**
     * Each id is a long and reads as 0 when it is missing from the JSON.
     */
    private long purchaseId;
    private long hid;
    private long estateId;
    private long ownerId;
    private int delegateType;
    private int purchaseStatus;
    /**
     * This price is a long, unlike the int amounts in other entities, so amounts in fen beyond
     * 2147483647 still fit.
     */
    private long purchasePrice;
    private String estateName;
    private String detailAddress;
    private String roomNo;
    private String imgUrl;
    /**
     * Room counts are plain ints, so a missing count reads as 0, the same as a house with no such
     * room.
     */
    private int bedroomNum;
    private int livingRoomNum;
    private int toiletNum;
    /**
     * Example: 8950 stands for 89.50 square metres, since the value counts hundredths.
     */
    private int area;
    /**
     * The list is null when the JSON has no tags property, so callers that iterate it must check
     * for null first.
     */
    private List<HouseTagInfoTO> tags;

    public long getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public long getHid() {
        return hid;
    }

    public void setHid(long hid) {
        this.hid = hid;
    }

    public long getEstateId() {
        return estateId;
    }

    public void setEstateId(long estateId) {
        this.estateId = estateId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public int getDelegateType() {
        return delegateType;
    }

    public void setDelegateType(int delegateType) {
        this.delegateType = delegateType;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public long getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(long purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getBedroomNum() {
        return bedroomNum;
    }

    public void setBedroomNum(int bedroomNum) {
        this.bedroomNum = bedroomNum;
    }

    public int getLivingRoomNum() {
        return livingRoomNum;
    }

    public void setLivingRoomNum(int livingRoomNum) {
        this.livingRoomNum = livingRoomNum;
    }

    public int getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(int toiletNum) {
        this.toiletNum = toiletNum;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public List<HouseTagInfoTO> getTags() {
        return tags;
    }

    public void setTags(List<HouseTagInfoTO> tags) {
        this.tags = tags;
    }
}
