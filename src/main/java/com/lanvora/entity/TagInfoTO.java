package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Tag with its id, as listed under a parent tag.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TagInfoTO extends TagBaseInfo {
    private int tid;

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }
}
