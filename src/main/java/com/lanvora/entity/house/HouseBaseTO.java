/*
 * Holds the basic listing data of one house as a JSON-mapped bean: identity and owner, location
 * down to room number, size and layout, floor, rent and deposit, type codes, status and a list of
 * tag entries. Each field is read and written only through its getter and setter, with no checks
 * or conversions, so any range or meaning of the int codes comes from the code that fills them.
 * Unknown JSON properties are skipped instead of failing deserialization. HouseTO extends this
 * class and replaces the status accessors with its own field.
 */
package com.lanvora.entity.house;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源基本信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HouseBaseTO {

    private String houseName;
    /**
     * endDateStr is a plain string; no date parsing or format check happens in this class.
     */
    private String endDateStr;
    /**
     * isGuarantee and isRecommend are ints rather than booleans, so JSON carries them as numbers
     * and the class accepts any int, not just 0 and 1.
     */
    private int isGuarantee;
    private int isRecommend;
    private String houseRentDesc;

    /**
     * hid, ownerId and estateId have no ToStringSerializer, so they are written as JSON numbers,
     * unlike developer in HouseDetailInfoTO, which is written as a string.
     */
    private long hid;
    private String imgUrl; //首图
    private long ownerId;
    private String city;
    private String district;
    private String street;
    private String detailAddress;
    private long estateId;
    private String estateName;
    /**
     * area and realArea are separate ints; nothing here relates them or checks one against the
     * other.
     */
    private int area;
    private int realArea;
    private int floorNumber; //楼层
    private int maxFloorNumber; //总楼层
    private int direct;
    private int bedroomNum;
    private int livingRoomNum;
    private int toiletNum;
    private String roomNo;
    private int delegateType;
    /**
     * price and deposit hold whole numbers; any unit or scaling is set by the code that fills
     * them, since no conversion happens here.
     */
    private long price;
    private long deposit;
    private int marketType;
    private int decorateType;
    private String decorateName;

    //house 状态
    private int status;
    /**
     * Starts as an empty list, so getTags returns a non-null list until setTags is called with
     * null; getTags hands back this same list, so callers that add to it change this object.
     */
    private List<HouseTagInfoTO> tags = new ArrayList<>();


    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseRentDesc() {
        return houseRentDesc;
    }

    public void setHouseRentDesc(String houseRentDesc) {
        this.houseRentDesc = houseRentDesc;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public int getIsGuarantee() {
        return isGuarantee;
    }

    public void setIsGuarantee(int isGuarantee) {
        this.isGuarantee = isGuarantee;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * The setters for price and deposit are declared here, apart from their getters, which does
     * not change how Jackson pairs each getter and setter into one property.
     */
    public void setPrice(long price) {
        this.price = price;
    }

    public void setDeposit(long deposit) {
        this.deposit = deposit;
    }

    public long getHid() {
        return hid;
    }

    public void setHid(long hid) {
        this.hid = hid;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public long getEstateId() {
        return estateId;
    }

    public void setEstateId(long estateId) {
        this.estateId = estateId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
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

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public int getDelegateType() {
        return delegateType;
    }

    public void setDelegateType(int delegateType) {
        this.delegateType = delegateType;
    }

    public long getPrice() {
        return price;
    }

    public long getDeposit() {
        return deposit;
    }

    public int getMarketType() {
        return marketType;
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    public int getDecorateType() {
        return decorateType;
    }

    public void setDecorateType(int decorateType) {
        this.decorateType = decorateType;
    }

    public String getDecorateName() {
        return decorateName;
    }

    public void setDecorateName(String decorateName) {
        this.decorateName = decorateName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<HouseTagInfoTO> getTags() {
        return tags;
    }

    /**
     * Stores the given list reference rather than copying its entries, so later changes to the
     * passed list show up here.
     */
    public void setTags(List<HouseTagInfoTO> tags) {
        this.tags = tags;
    }


}
