/*
 * Holds the sale terms a client submits for one house, bound by Jackson through the setters with
 * unknown properties skipped. The class only stores these values and checks none of them.
 */
package com.lanvora.entity.house;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Request to put a house on sale. isDelegate 1 delegates the sale to the platform.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplySaleHouseTO {
    private long houseId;
    /**
     * price, deposit and commission are plain longs with no unit applied here; an omitted one
     * reads as 0.
     */
    private long price;
    private long deposit;
    private long commission;
    /**
     * An absent isDelegate reads as 0, which is not the delegating value 1.
     */
    private int isDelegate;
    private int market;
    private String introduce;
    /**
     * A flat list, unlike the grouped map in AddHouseTO; null when omitted.
     */
    private List<String> images;

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getDeposit() {
        return deposit;
    }

    public void setDeposit(long deposit) {
        this.deposit = deposit;
    }

    public long getCommission() {
        return commission;
    }

    public void setCommission(long commission) {
        this.commission = commission;
    }

    public int getIsDelegate() {
        return isDelegate;
    }

    public void setIsDelegate(int isDelegate) {
        this.isDelegate = isDelegate;
    }

    public int getMarket() {
        return market;
    }

    public void setMarket(int market) {
        this.market = market;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
