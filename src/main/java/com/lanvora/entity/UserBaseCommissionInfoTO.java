/*
 * Holds a user's level and four house counts. UserCommissionInfoTO extends it with money amounts,
 * and unknown JSON properties are ignored on read.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserBaseCommissionInfoTO {
    /**
     * userId has no ToStringSerializer, so it is written as a plain JSON number.
     */
    private long userId;
    private int level; // 等级
    /**
     * All counts are ints that start at 0; nothing here keeps them non-negative or in step with
     * one another.
     */
    private int newHouseNum; // 一手房到首付的房子数
    private int oldHouseNum; //  二手房到捐款的房子数
    private int lookHouseNum;   // 带看数
    private int checkHouseNum;  // 核房数

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getNewHouseNum() {
        return newHouseNum;
    }

    public void setNewHouseNum(int newHouseNum) {
        this.newHouseNum = newHouseNum;
    }

    public int getOldHouseNum() {
        return oldHouseNum;
    }

    public void setOldHouseNum(int oldHouseNum) {
        this.oldHouseNum = oldHouseNum;
    }

    public int getLookHouseNum() {
        return lookHouseNum;
    }

    public void setLookHouseNum(int lookHouseNum) {
        this.lookHouseNum = lookHouseNum;
    }

    public int getCheckHouseNum() {
        return checkHouseNum;
    }

    public void setCheckHouseNum(int checkHouseNum) {
        this.checkHouseNum = checkHouseNum;
    }
}
