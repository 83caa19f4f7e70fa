/*
 * Holds the filters for a paged estate query, adding developer, agent and location criteria to the
 * audit and paging fields inherited from AuditPagerTO. toString prints all of them.
 */
package com.lanvora.entity.estate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lanvora.entity.AuditPagerTO;

/**
 * 楼盘分页信息（基本参数）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EstatePagerTO extends AuditPagerTO {
    /**
     * 代理商ID, -1则不筛选
     */
    private long agentId = -1;

    /**
     * 开发商ID, -1则不筛选
     */
    private long developerId = -1;

    /**
     * 城市
     */
    private String city;

    /**
     * 区县
     */
    private String district;

    /**
     * 街道
     */
    private String street;


    /**
     * The id filters start at -1 and keep that value when the request omits them. city, district
     * and street have no sentinel and start as null.
     */
    public long getAgentId() {
        return agentId;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public long getDeveloperId() {
        return developerId;
    }

    public void setDeveloperId(long developerId) {
        this.developerId = developerId;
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

    @Override
    public String toString() {
        // Reads auditStatus, keyword, pageIndex and showItem directly from the superclass chain,
        // so those fields must stay visible there. A null string field prints quoted, as
        // city='null'.
        return "EstatePagerTO{" +
                "auditStatus=" + auditStatus +
                ", keyword='" + keyword + '\'' +
                ", agentId=" + agentId +
                ", developerId=" + developerId +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", street='" + street + '\'' +
                ", pageIndex=" + pageIndex +
                ", showItem=" + showItem +
                '}';
    }
}
