package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One page of results: the paging fields of the request, the total count over all pages and the
 * items of this page (null until set).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PagerResultTO<T> extends PagerTO {
    private int totalItems;
    private List<T> items;

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
