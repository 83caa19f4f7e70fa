/*
 * Carries a developerType code and a loginUrl string through plain setters and getters; they start
 * at the Java defaults, 0 and null.
 */
package com.lanvora.entity;

public class InviteBeDeveloper {
    private int developerType;
    private String loginUrl;


    public void setDeveloperType(int developerType) {
        this.developerType = developerType;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public int getDeveloperType() {

        return developerType;
    }

    public String getLoginUrl() {
        return loginUrl;
    }
}
