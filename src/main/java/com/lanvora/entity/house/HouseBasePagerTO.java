/*
 * Adds house-specific filters to the keyword paging query it inherits from KeywordPagerTO, as a
 * Jackson bean whose unknown properties are ignored. Jackson creates the object with the
 * no-argument constructor before calling any setter. The field initializers therefore run first,
 * and any filter the JSON leaves out keeps its starting value.
 */
package com.lanvora.entity.house;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lanvora.entity.KeywordPagerTO;

/**
 * Query for houses on sale. estateId, excludeHouseId, isSecond and filter start at -1, which does
 * not filter, so a request that leaves them unset is not read as 0. Prices and bedroomNum 0 and
 * empty location strings do not filter either.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HouseBasePagerTO extends KeywordPagerTO {
    /**
     * -1 marks a filter as unset because 0 is what a long defaults to. Changing these initializers
     * changes what an omitted filter means.
     */
    private long estateId = -1;
    private long excludeHouseId = -1;
    private int isSecond = -1;
    private int filter = -1;
    /**
     * When omitted, the location strings default to null rather than empty.
     */
    private String city;
    private String district;
    private String street;
    /**
     * minPrice, maxPrice and bedroomNum have no initializer, so they start at 0, the value that
     * does not filter.
     */
    private int minPrice;
    private int maxPrice;
    private int bedroomNum;

    public long getEstateId() {
        return estateId;
    }

    public void setEstateId(long estateId) {
        this.estateId = estateId;
    }

    public long getExcludeHouseId() {
        return excludeHouseId;
    }

    public void setExcludeHouseId(long excludeHouseId) {
        this.excludeHouseId = excludeHouseId;
    }

    public int getIsSecond() {
        return isSecond;
    }

    public void setIsSecond(int isSecond) {
        this.isSecond = isSecond;
    }

    public int getFilter() {
        return filter;
    }

    public void setFilter(int filter) {
        this.filter = filter;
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

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getBedroomNum() {
        return bedroomNum;
    }

    public void setBedroomNum(int bedroomNum) {
        this.bedroomNum = bedroomNum;
    }
}
