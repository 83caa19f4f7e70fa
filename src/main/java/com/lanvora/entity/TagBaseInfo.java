/*
 * Holds only a tag's display name, and TagInfoTO adds the id by extending it.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Tag shown on an estate.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TagBaseInfo {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
