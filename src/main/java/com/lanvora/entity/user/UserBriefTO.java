/*
 * Holds the few public fields shown for one user in a search result, as a Jackson bean that skips
 * unknown properties.
 */
package com.lanvora.entity.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One user in a search result.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserBriefTO {
    /**
     * Unlike UserInfoTO it carries no token or realStatus, and it does not extend that class.
     */
    private long userId;
    /**
     * realName, portraitUrl and introduce are null when the response omits them.
     */
    private String realName;
    private String phoneNumber;
    private String portraitUrl;
    private String introduce;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
