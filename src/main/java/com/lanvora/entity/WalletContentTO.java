package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Wallet file content handed to the platform.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletContentTO {
    private String file;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
