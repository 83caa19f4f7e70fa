/*
 * Holds a page number and a page size, turns them into a row offset, and copies them into a
 * PagerResultTO.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PagerTO {
    protected int pageIndex;
    protected int showItem;

    /**
     * Assumes pages count from 1: pageIndex 3 with showItem 20 gives (3-1)*20 = 40, while
     * pageIndex 0 gives -20.
     */
    public int GetStartIndex() {
        return (pageIndex - 1) * showItem;
    }

    /**
     * Copies both values from another pager; a null argument throws NullPointerException.
     */
    public void SetPager(PagerTO to) {
        this.pageIndex = to.getPageIndex();
        this.showItem = to.getShowItem();
    }

    /**
     * Only the page index and size are set on the new result; the caller chooses T.
     */
    public <T> PagerResultTO<T> Build() {
        PagerResultTO<T> to = new PagerResultTO<T>();
        to.setPageIndex(pageIndex);
        to.setShowItem(showItem);
        return to;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getShowItem() {
        return showItem;
    }

    public void setShowItem(int showItem) {
        this.showItem = showItem;
    }

    @Override
    public String toString() {
        return "PagerTO{" +
                "pageIndex=" + pageIndex +
                ", showItem=" + showItem +
                '}';
    }
}
