/*
 * Carries a new account's phone number, verification code and password as a Jackson bean that
 * ignores unknown properties and stores the values without checking them.
 */
package com.lanvora.entity.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Register request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegisterTO {
    /**
     * Any string is accepted here; CommonUtil.IsMobileNO is the shown check for the 11-digit form.
     */
    private String phoneNumber;
    private String verifyCode;
    private String password;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
