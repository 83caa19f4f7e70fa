package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Upload slot: the URL to PUT the file to and the public URL it is served from afterwards.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StorageUrlTO {
    private String uploadUrl;
    private String accessUrl;

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getAccessUrl() {
        return accessUrl;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }
}
