package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Paging query for evaluations. userId -1 (the default) does not filter by agent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EvaluatePagerTO extends PagerTO {
    private long userId = -1;
    private int status;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
