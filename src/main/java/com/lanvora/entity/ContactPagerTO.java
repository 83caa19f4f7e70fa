/*
 * Paging request for contact queries that adds friendType and isAgent to PagerTO's page index and
 * size, and ignores unknown JSON properties.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactPagerTO extends PagerTO {
    /**
     * friendType starts at -1 and isAgent at 1, so a request that omits either keeps these values,
     * not 0.
     */
    private int friendType = -1; // 查询的朋友类型
    private int isAgent = 1; // 查询的删选代理条件

    public int getFriendType() {
        return friendType;
    }

    public void setFriendType(int friendType) {
        this.friendType = friendType;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    /**
     * Also prints pageIndex and showItem, which PagerTO exposes as protected fields.
     */
    @Override
    public String toString() {
        return "ContactPagerTO{" +
                "friendType=" + friendType +
                ", isAgent=" + isAgent +
                ", pageIndex=" + pageIndex +
                ", showItem=" + showItem +
                '}';
    }
}
