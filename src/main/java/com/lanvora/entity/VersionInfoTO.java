package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * NFT token of a house (a decimal string) and the version to confirm its transfer with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VersionInfoTO {
    private String token;
    private int version;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
