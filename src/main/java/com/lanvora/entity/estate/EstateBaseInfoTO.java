/*
 * Carries the identity and location of an estate. EstateBaseTO builds on it by inheritance, so
 * these fields appear in every estate record that extends it.
 */
package com.lanvora.entity.estate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Id, name and location shared by the estate views.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EstateBaseInfoTO {
    /**
     * The id is a long, 0 when absent. The location comes as three separate strings rather than
     * one address line.
     */
    private long eid;
    private String name;
    private String city;
    private String district;
    private String street;

    public long getEid() {
        return eid;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}
