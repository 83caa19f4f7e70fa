/*
 * Pairs a house description with an owner name as two plain strings; both stay null until set, and
 * nothing else happens here.
 */
package com.lanvora.entity;

public class HouseRightInfoTO {
    private String houseDesc;
    private String owner;

    public String getHouseDesc() {
        return houseDesc;
    }

    public void setHouseDesc(String houseDesc) {
        this.houseDesc = houseDesc;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
