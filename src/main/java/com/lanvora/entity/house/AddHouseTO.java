/*
 * Carries the form data for creating or editing a house as a Jackson-bound bean. Jackson builds it
 * with the implicit no-argument constructor, fills each field through its setter and skips any
 * JSON property not declared here. Nothing is validated or converted, so each value reaches the
 * caller as sent. A property missing from the JSON leaves numbers at 0 and strings, lists and maps
 * at null.
 */
package com.lanvora.entity.house;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import java.util.Map;

/**
 * Add or update request for a house (hid -1 when adding). itemList maps a tag group to the
 * chosen tag ids, images maps an image group to the uploaded URLs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddHouseTO {
    /**
     * A request that omits hid leaves it at 0, not -1, so the add case needs the value sent
     * explicitly.
     */
    private long hid;
    private long estateId;
    private String detailAddress;
    private String roomNo;
    /**
     * Kept as the raw text received; nothing here parses or checks its format.
     */
    private String endDate;
    /**
     * area and realArea are separate ints with no rule tying them together; a missing value reads
     * as 0.
     */
    private int area;
    private int realArea;
    private int floorNumber;
    private int maxFloorNumber;
    private int direct;
    private int bedroomNum;
    private int livingRoomNum;
    private int toiletNum;
    private int decorationType;
    /**
     * Null when the request omits it. The getter hands out this same map, so edits made through it
     * change this request.
     */
    private Map<String, List<Integer>> itemList;
    private String introduce;
    /**
     * Handled the same way as itemList: null when absent and returned without copying. The strings
     * are whatever URLs the client put in.
     */
    private Map<String, List<String>> images;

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

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getRealArea() {
        return realArea;
    }

    public void setRealArea(int realArea) {
        this.realArea = realArea;
    }

    public int getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(int floorNumber) {
        this.floorNumber = floorNumber;
    }

    public int getMaxFloorNumber() {
        return maxFloorNumber;
    }

    public void setMaxFloorNumber(int maxFloorNumber) {
        this.maxFloorNumber = maxFloorNumber;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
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

    public int getDecorationType() {
        return decorationType;
    }

    public void setDecorationType(int decorationType) {
        this.decorationType = decorationType;
    }

    public Map<String, List<Integer>> getItemList() {
        return itemList;
    }

    public void setItemList(Map<String, List<Integer>> itemList) {
        this.itemList = itemList;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public Map<String, List<String>> getImages() {
        return images;
    }

    public void setImages(Map<String, List<String>> images) {
        this.images = images;
    }
}
