/*
 * Describes one estate in detail, extending the base fields of EstateBaseInfoTO with developer,
 * schedule, site, property management, price and unit-count data. Every value is a plain field set
 * from outside, and no method here computes or checks anything, so the object holds exactly what
 * its builder put in. Dates appear as long values, and the end date also appears as a preformatted
 * yyyy-MM-dd string. Those two must be set together to stay consistent. Unset primitive fields
 * serialize as 0, which a reader cannot tell apart from a real zero.
 */
package com.lanvora.entity.estate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

/**
 * 楼盘详情
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EstateDetailInfoTO extends EstateBaseInfoTO {
    /**
     * 本楼盘所对应的开发商ID
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private long developerId;

    /**
     * 楼盘隶属的开发商
     */
    private String developerName;

    /**
     * 楼栋数
     */
    private int buildingNum;

    /**
     * 开工日期(create_date) yyyy-MM-dd格式
     */
    private String endDateStr;

    /**
     * 开工日期
     */
    private long endDate;

    /**
     * 当前时间(create_date)
     */
    private long nowDate;

    /**
     * 竣工日期(create_date)
     */
    private long buildDate;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;
    /**
     * 是否支持自主开盘 1:自主开盘 0不支持
     */
    private int selfSupport;

    /**
     * 占地面积
     */
    private int area;
    /**
     * 容积率
     */
    private int plotRatio;
    /**
     * 绿化率
     */
    private int greeningRatio;
    /**
     * 停车位配比
     */
    private String parkingSpaceRatio;
    /**
     * 是否人车分流 1:是 0:否
     */
    private int sepPeopleVehicles;

    /**
     * 物业公司
     */
    private String propertyComName;
    /**
     * 物业电话
     */
    private String propertyComPhone;

    /**
     * 建筑面积（write_date）
     */
    private int totalArea;

    /**
     * 参考价格（write_date）
     */
    private long guidancePrice;

    /**
     * 最低价（总价格）（write_date）
     */
    private long lowestPrice;

    /**
     * 最高价（总价格）（write_date）
     */
    private long highestPrice;

    /**
     * 总价格（write_date）
     */
    private long totalPrice;

    /**
     * 楼盘缩略图
     **/
    private String imgUrl;

    /**
     * 楼盘销售房源数（write_date）
     */
    private int houseSaleNum;

    /**
     * 楼盘户数（write_date）
     */
    private int houseNum;

    /**
     * 楼盘出租店铺数（write_date）
     */
    private int houseRentalNum;


    /**
     * Nothing in this class fills nowDate. Whoever builds the object must set it; otherwise it
     * stays 0, and comparing it with endDate or buildDate gives meaningless results.
     */
    public long getNowDate() {
        return nowDate;
    }

    public void setNowDate(long nowDate) {
        this.nowDate = nowDate;
    }

    /**
     * Coordinates are kept as strings and passed through unparsed, so no numeric range or format
     * is checked here.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * developerId is written to JSON as a string, e.g. 9007199254740993 as "9007199254740993". The
     * other long fields, such as the prices, stay JSON numbers.
     */
    public long getDeveloperId() {
        return developerId;
    }

    public void setDeveloperId(long developerId) {
        this.developerId = developerId;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public int getBuildingNum() {
        return buildingNum;
    }

    public void setBuildingNum(int buildingNum) {
        this.buildingNum = buildingNum;
    }

    public long getBuildDate() {
        return buildDate;
    }

    /**
     * endDateStr is independent of endDate, and setting one never updates the other, so a change
     * to the end date needs both setters.
     */
    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public void setBuildDate(long buildDate) {
        this.buildDate = buildDate;
    }

    public int getSelfSupport() {
        return selfSupport;
    }

    public void setSelfSupport(int selfSupport) {
        this.selfSupport = selfSupport;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    /**
     * plotRatio and greeningRatio are int fields and hold whole numbers only. Any scaling of a
     * fractional ratio must be applied by whoever fills and reads them.
     */
    public int getPlotRatio() {
        return plotRatio;
    }

    public void setPlotRatio(int plotRatio) {
        this.plotRatio = plotRatio;
    }

    public int getGreeningRatio() {
        return greeningRatio;
    }

    public void setGreeningRatio(int greeningRatio) {
        this.greeningRatio = greeningRatio;
    }

    /**
     * parkingSpaceRatio is free text rather than a number, so a value such as "1:1.2" is carried
     * as is.
     */
    public String getParkingSpaceRatio() {
        return parkingSpaceRatio;
    }

    public void setParkingSpaceRatio(String parkingSpaceRatio) {
        this.parkingSpaceRatio = parkingSpaceRatio;
    }

    /**
     * sepPeopleVehicles is an int flag, and values other than 1 and 0 are not rejected here.
     */
    public int getSepPeopleVehicles() {
        return sepPeopleVehicles;
    }

    public void setSepPeopleVehicles(int sepPeopleVehicles) {
        this.sepPeopleVehicles = sepPeopleVehicles;
    }

    public String getPropertyComName() {
        return propertyComName;
    }

    public void setPropertyComName(String propertyComName) {
        this.propertyComName = propertyComName;
    }

    public String getPropertyComPhone() {
        return propertyComPhone;
    }

    public void setPropertyComPhone(String propertyComPhone) {
        this.propertyComPhone = propertyComPhone;
    }

    /**
     * houseNum, houseSaleNum and houseRentalNum are separate counters. None is derived from the
     * others, so each must be set on its own.
     */
    public int getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(int houseNum) {
        this.houseNum = houseNum;
    }

    public int getHouseRentalNum() {
        return houseRentalNum;
    }

    public void setHouseRentalNum(int houseRentalNum) {
        this.houseRentalNum = houseRentalNum;
    }

    public int getTotalArea() {
        return totalArea;
    }

    public void setTotalArea(int totalArea) {
        this.totalArea = totalArea;
    }

    public long getGuidancePrice() {
        return guidancePrice;
    }

    public void setGuidancePrice(long guidancePrice) {
        this.guidancePrice = guidancePrice;
    }

    /**
     * lowestPrice, highestPrice and totalPrice are independent fields, and no setter checks that
     * lowestPrice does not exceed highestPrice.
     */
    public long getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(long lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public long getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(long highestPrice) {
        this.highestPrice = highestPrice;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getHouseSaleNum() {
        return houseSaleNum;
    }

    public void setHouseSaleNum(int houseSaleNum) {
        this.houseSaleNum = houseSaleNum;
    }
}
