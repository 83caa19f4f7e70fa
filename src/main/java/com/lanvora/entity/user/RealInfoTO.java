/*
 * Bundles a real-name verification request as a Jackson bean. The ID card images are referenced by
 * URL, so they must already be uploaded when this object is filled.
 */
package com.lanvora.entity.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Real-name request: name, ID number and the uploaded URLs of both ID card images.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RealInfoTO {
    private String realName;
    /**
     * The getIdNO and setIdNO accessors give the JSON property idNO; nothing here checks the
     * number's form.
     */
    private String idNO;
    private String frontUrl;
    private String backUrl;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNO() {
        return idNO;
    }

    public void setIdNO(String idNO) {
        this.idNO = idNO;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }
}
