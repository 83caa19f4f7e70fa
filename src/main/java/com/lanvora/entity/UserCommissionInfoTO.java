/*
 * Adds to a user's level and counts a statistics-period start, a house count for that period,
 * money amounts per activity, and sysMoney. Jackson also writes the inherited getters, so one
 * object carries the counts and the amounts together.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCommissionInfoTO extends UserBaseCommissionInfoTO {
    /**
     * A long whose unit this class does not set; it reads 0 when unset.
     */
    private long roundStartDate; // 统计周期开始时间
    private int roundHouseNum; // 统计周期内的房子数
    /**
     * The amounts counted in 分 are ints, which caps each at 2,147,483,647, that is 21,474,836.47
     * yuan; 1,200.50 yuan is stored as 120050.
     */
    private int newHouseMoney; // 一手房到首付的金额, 单位分
    private int oldHouseMoney; // 二手房到捐款的金额, 单位分
    /**
     * lookHouseMoney, checkHouseMoney, sellHouseMoney and sysMoney state no unit here, and nothing
     * in this class checks that the amounts add up.
     */
    private int lookHouseMoney; // 带看金额
    private int checkHouseMoney;  // 核房金额
    private int sellHouseMoney; // 卖房金额
    private int sysMoney; // 返回给系统的多余的金额

    public long getRoundStartDate() {
        return roundStartDate;
    }

    public void setRoundStartDate(long roundStartDate) {
        this.roundStartDate = roundStartDate;
    }

    public int getRoundHouseNum() {
        return roundHouseNum;
    }

    public void setRoundHouseNum(int roundHouseNum) {
        this.roundHouseNum = roundHouseNum;
    }

    public int getNewHouseMoney() {
        return newHouseMoney;
    }

    public void setNewHouseMoney(int newHouseMoney) {
        this.newHouseMoney = newHouseMoney;
    }

    public int getOldHouseMoney() {
        return oldHouseMoney;
    }

    public void setOldHouseMoney(int oldHouseMoney) {
        this.oldHouseMoney = oldHouseMoney;
    }

    public int getLookHouseMoney() {
        return lookHouseMoney;
    }

    public void setLookHouseMoney(int lookHouseMoney) {
        this.lookHouseMoney = lookHouseMoney;
    }

    public int getCheckHouseMoney() {
        return checkHouseMoney;
    }

    public void setCheckHouseMoney(int checkHouseMoney) {
        this.checkHouseMoney = checkHouseMoney;
    }

    public int getSellHouseMoney() {
        return sellHouseMoney;
    }

    public void setSellHouseMoney(int sellHouseMoney) {
        this.sellHouseMoney = sellHouseMoney;
    }

    public int getSysMoney() {
        return sysMoney;
    }

    public void setSysMoney(int sysMoney) {
        this.sysMoney = sysMoney;
    }
}
