/*
 * Holds one image URL for a banner, bound by Jackson through its getter and setter, while other
 * JSON fields are ignored.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One banner entry.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BannerShowTO {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
