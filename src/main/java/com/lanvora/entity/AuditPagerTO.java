package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Keyword query filtered by audit status; -1 (the default) does not filter.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuditPagerTO extends KeywordPagerTO {
    protected int auditStatus = -1;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }
}
