/*
 * Holds the name, portrait URL, phone number and introduction shown for an agent, bound by Jackson
 * through accessor pairs. AgentDetailTO extends it with earnings, score and confirmation state.
 */
package com.lanvora.entity.agent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Public card of an agent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AgentBaseTO {
    /**
     * Every field is a String, so any of them can be null when the backend leaves it out.
     */
    private String realName;
    private String portraitUrl;
    private String phoneNumber;
    private String introduce;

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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
