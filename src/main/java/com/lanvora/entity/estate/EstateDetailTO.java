/*
 * Carries an estate's detail, adding site figures, visibility, an image map and a tag list to the
 * fields of EstateBaseTO. The image map groups lists of strings under string keys and starts as
 * null, while tags start as an empty list. Jackson fills both from JSON through their setters and
 * skips unknown properties.
 */
package com.lanvora.entity.estate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lanvora.entity.TagBaseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EstateDetailTO extends EstateBaseTO {

    /**
     * 是否支持自主开盘 1:自主开盘 0不支持
     */
    private int selfSupport;

    /**
     * 占地面积
     */
    private int area;
    /**
     * 区域坐标
     */
    private String areaCover;
    /**
     * 容积率
     */
    private int plotRatio;
    /**
     * 绿化率
     */
    private int greeningRatio;
    /**
     * 停车位配比
     */
    private String parkingSpaceRatio;
    /**
     * 是否人车分流 1:是 0:否
     */
    private int sepPeopleVehicles;
    /**
     * 是否公开 1:公开 0:不公开
     */
    private int isPublic;

    public String getAreaCover() {
        return areaCover;
    }

    public void setAreaCover(String areaCover) {
        this.areaCover = areaCover;
    }

    /**
     * Declared among the accessors, which has no effect in Java. It has no initializer, so
     * getImages returns null until setImages is called or JSON supplies the property.
     */
    private Map<String, List<String>> images;

    /**
     * Returns the live list rather than a copy, so callers that add to it change this object's
     * tags.
     */
    public List<TagBaseInfo> getTags() {
        return tags;
    }

    public void setTags(List<TagBaseInfo> tags) {
        this.tags = tags;
    }

    /**
     * Starts empty, so a fresh object yields [] rather than null. setTags(null) or a JSON null
     * still replaces it with null.
     */
    private List<TagBaseInfo> tags = new ArrayList<>();

    public Map<String, List<String>> getImages() {
        return images;
    }

    public void setImages(Map<String, List<String>> images) {
        this.images = images;
    }

    public int getSelfSupport() {
        return selfSupport;
    }

    public void setSelfSupport(int selfSupport) {
        this.selfSupport = selfSupport;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getPlotRatio() {
        return plotRatio;
    }

    public void setPlotRatio(int plotRatio) {
        this.plotRatio = plotRatio;
    }

    public int getGreeningRatio() {
        return greeningRatio;
    }

    public void setGreeningRatio(int greeningRatio) {
        this.greeningRatio = greeningRatio;
    }

    public String getParkingSpaceRatio() {
        return parkingSpaceRatio;
    }

    public void setParkingSpaceRatio(String parkingSpaceRatio) {
        this.parkingSpaceRatio = parkingSpaceRatio;
    }

    public int getSepPeopleVehicles() {
        return sepPeopleVehicles;
    }

    public void setSepPeopleVehicles(int sepPeopleVehicles) {
        this.sepPeopleVehicles = sepPeopleVehicles;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }
}
