/*
 * Models the logged-in user's session data. UserFullInfoTO extends this class with the real-name
 * audit fields, so any change to these fields or accessors also changes that class's JSON. Because
 * unknown properties are ignored, JSON carrying extra fields, such as UserFullInfoTO's, can still
 * be read into this type.
 */
package com.lanvora.entity.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Logged-in user as returned by login and stored by UserDataStore (written to and read back
 * from userInfo.json with Jackson). realStatus 1 means the real-name check passed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfoTO {
    private long userId;
    /**
     * Serialized along with the other fields, so the token is part of what gets written to
     * userInfo.json.
     */
    private String token;
    private String phoneNumber;
    private String realName;
    private String portraitUrl;
    /**
     * Defaults to 0 when absent, which is not the passed value 1.
     */
    private int realStatus;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }
}
