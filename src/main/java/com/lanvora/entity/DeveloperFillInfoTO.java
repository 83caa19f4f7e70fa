/*
 * Bundles the four text fields of a company profile as a Jackson bean. Each field has its own
 * accessor pair, and unknown JSON properties are dropped on reading.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Company data filled in by a developer or channel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeveloperFillInfoTO {
    /**
     * All four fields are Strings and stay null when the JSON omits them, so readers must allow
     * for null.
     */
    private String companyName;
    private String companyPhone;
    private String companyAddress;
    private String introduce;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
