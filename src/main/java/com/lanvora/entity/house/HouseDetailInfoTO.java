/*
 * Extends the house listing with detail-page data: the developer ID and name, a sell audit status
 * and comment, an introduction text, grouped image strings and a second list of tag entries.
 * Unknown JSON properties are skipped.
 */
package com.lanvora.entity.house;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HouseDetailInfoTO extends HouseTO
{
    /**
     * Written to JSON as a string, e.g. 123 becomes "123", so clients that parse numbers as
     * doubles keep every digit; the annotation has no effect on reading.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private long developer;
    private String developerName;

    private int sellAuditStatus;
    private String sellAuditComment;

    private String introduce; //房源介绍

	/**
	 * Maps a string key to a list of strings and starts as null, unlike itemList.
	 */
	private Map<String, List<String>> images;

	/**
	 * Separate from the inherited tags list: both hold HouseTagInfoTO entries, but setting one
	 * never changes the other.
	 */
	private List<HouseTagInfoTO> itemList = new ArrayList<>();

    public long getDeveloper() {
        return developer;
    }

    public void setDeveloper(long developer) {
        this.developer = developer;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public int getSellAuditStatus() {
        return sellAuditStatus;
    }

    public void setSellAuditStatus(int sellAuditStatus) {
        this.sellAuditStatus = sellAuditStatus;
    }

    public String getSellAuditComment() {
        return sellAuditComment;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setSellAuditComment(String sellAuditComment) {
        this.sellAuditComment = sellAuditComment;
    }

	public Map<String, List<String>> getImages() {
		return images;
	}

	public void setImages(Map<String, List<String>> images) {
		this.images = images;
	}

	public List<HouseTagInfoTO> getItemList() {
		return itemList;
	}

	public void setItemList(List<HouseTagInfoTO> itemList) {
		this.itemList = itemList;
	}
}
