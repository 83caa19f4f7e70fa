/*
 * Carries one login attempt as a Jackson bean with unknown properties ignored. The single
 * verifyOrPwd field serves both login modes, so the receiving side must read loginType before
 * deciding how to check it.
 */
package com.lanvora.entity.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Login request: verifyOrPwd carries the SMS code or the password, as loginType says.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginInfoTO {
    /**
     * client and loginType are free strings; their accepted values are not fixed in this class.
     */
    private String client;
    private String loginName;
    private String verifyOrPwd;
    private String loginType;

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getVerifyOrPwd() {
        return verifyOrPwd;
    }

    public void setVerifyOrPwd(String verifyOrPwd) {
        this.verifyOrPwd = verifyOrPwd;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
