package com.lanvora.entity.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Password change: the SMS code and the new password. The accessors are named getnPassword and
 * setnPassword, so the JSON property is "nPassword".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdatePwdTO {
    private String verifyCode;
    private String nPassword;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getnPassword() {
        return nPassword;
    }

    public void setnPassword(String nPassword) {
        this.nPassword = nPassword;
    }
}
