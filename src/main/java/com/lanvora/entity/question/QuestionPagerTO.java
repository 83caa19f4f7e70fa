/*
 * Adds an estate ID filter to the keyword paging query; it starts at -1, so JSON that omits
 * estateId leaves -1.
 */
package com.lanvora.entity.question;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lanvora.entity.KeywordPagerTO;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuestionPagerTO extends KeywordPagerTO {

    /**
     * 楼盘ID
     */
    private long estateId = -1;

    public long getEstateId() {
        return estateId;
    }

    public void setEstateId(long estateId) {
        this.estateId = estateId;
    }
}
