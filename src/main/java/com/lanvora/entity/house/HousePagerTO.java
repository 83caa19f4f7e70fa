/*
 * Holds the query for a paged house list: the inherited keyword and paging fields plus auditor,
 * developer, estate, owner and status filters. Fields the JSON omits keep their initial values, so
 * status reads 3 and confirmStatus, beConfirm and ownerId read -1 unless sent.
 */
package com.lanvora.entity.house;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.lanvora.entity.KeywordPagerTO;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HousePagerTO extends KeywordPagerTO {

	/**
	 * auditorId and developerId are written back to JSON as strings, so 123 is emitted as "123";
	 * estateId and ownerId stay numbers.
	 */
	@JsonSerialize(using = ToStringSerializer.class)
    private long auditorId;
	@JsonSerialize(using = ToStringSerializer.class)
    private long developerId;
    /**
     * Starts at 0, not -1 like ownerId, so an omitted estateId cannot be told apart from an
     * explicit 0.
     */
    private long estateId;
    private int status = 3;
    private int confirmStatus = -1;
    private int beConfirm = -1; //是否待确认
    private long ownerId = -1;


    public int getBeConfirm() {
        return beConfirm;
    }

    public void setBeConfirm(int beConfirm) {
        this.beConfirm = beConfirm;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getEstateId() {
        return estateId;
    }

    public void setEstateId(long estateId) {
        this.estateId = estateId;
    }

    public long getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(long auditorId) {
        this.auditorId = auditorId;
    }


    public long getDeveloperId() {
        return developerId;
    }

    public void setDeveloperId(long developerId) {
        this.developerId = developerId;
    }

}
