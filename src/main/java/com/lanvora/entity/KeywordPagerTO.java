package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Paging query with a search keyword (null when not searching).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KeywordPagerTO extends PagerTO {
    protected String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
