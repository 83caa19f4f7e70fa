package com.lanvora.entity.qrcode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Content of a user QR code, written and read as JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserQRInfoTO {
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
