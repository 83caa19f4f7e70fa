/*
 * Extends the estate identity with address, company names, coordinates, build date, prices, area
 * and sale count. Inherited and own fields bind from one JSON object, and unknown properties are
 * skipped.
 */
package com.lanvora.entity.estate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Estate base record. Prices are in fen; longitude and latitude are decimal strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EstateBaseTO extends EstateBaseInfoTO {
    private String detailAddress;
    private String developerName;
    private String propertyComName;
    /**
     * Coordinates are kept as strings, so a caller needing numbers must parse them, for example
     * with Double.parseDouble, and must handle null.
     */
    private String longitude;
    private String latitude;
    /**
     * This field is held as a long, 0 when absent from the JSON.
     */
    private long buildDate;
    /**
     * Both price fields are longs in fen, so 150000000 stands for 1,500,000 yuan and still fits.
     */
    private long guidancePrice;
    /**
     * This field is held as an int, unlike the long price fields, and reads 0 when absent.
     */
    private int totalArea;
    private long totalPrice;
    /**
     * The count is a plain int, so a missing value reads as 0, the same as no house for sale.
     */
    private int houseSaleNum;

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public String getPropertyComName() {
        return propertyComName;
    }

    public void setPropertyComName(String propertyComName) {
        this.propertyComName = propertyComName;
    }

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

    public long getBuildDate() {
        return buildDate;
    }

    public void setBuildDate(long buildDate) {
        this.buildDate = buildDate;
    }

    public long getGuidancePrice() {
        return guidancePrice;
    }

    public void setGuidancePrice(long guidancePrice) {
        this.guidancePrice = guidancePrice;
    }

    public int getTotalArea() {
        return totalArea;
    }

    public void setTotalArea(int totalArea) {
        this.totalArea = totalArea;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getHouseSaleNum() {
        return houseSaleNum;
    }

    public void setHouseSaleNum(int houseSaleNum) {
        this.houseSaleNum = houseSaleNum;
    }
}
