package com.lanvora.entity.house;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Tag attached to a house. color and backgroundColor are colour strings, empty or null when the
 * tag keeps the default look.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HouseTagInfoTO {
    private long tagId;
    private String tagName;
    private String color;
    private String backgroundColor;

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
