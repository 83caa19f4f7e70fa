/*
 * Carries one estate's full record as a transfer object: the base fields of EstateBaseInfoTO plus
 * developer, building schedule, site figures, property management, audit state, creator, deletion
 * flag, visibility, prices and unit counts. Every member is a plain field with a getter and
 * setter, and no method derives, validates or links values, so consistency between related fields
 * rests with the code that fills it. Field names, types and serializer annotations are identical
 * to EstateInfoESPO, so Jackson output of either reads into the other. Unknown JSON properties are
 * ignored on input.
 */
package com.lanvora.entity.estate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EstateInfoTO extends EstateBaseInfoTO {

    /**
     * 本楼盘所对应的开发商ID
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private long developerId;

    /**
     * 楼盘隶属的开发商
     */
    private String developerName;

    /**
     * 楼栋数
     */
    private int buildingNum;
    /**
     * 竣工日期(create_date)
     */
    private long buildDate;

    /**
     * 开工日期
     */
    private long endDate;

    /**
     * 是否支持自主开盘 1:自主开盘 0不支持
     */
    private int selfSupport;
    /**
     * 占地面积
     */
    private int area;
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
     * 物业公司
     */
    private String propertyComName;
    /**
     * 物业电话
     */
    private String propertyComPhone;
    /**
     * 审核状态
     */
    private int auditStatus;
    /**
     * 审核人Id
     */
    private long auditorId;
    /**
     * 审核日期
     */
    private long auditDate;

    /**
     * 审核备注
     */
    private String auditComment;

    /**
     * 创建人
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private long creatorId;

    /**
     * 删除标志(预留)
     */
    private int delStatus;

    /**
     * 当前时间
     */
    private long createDate;
    /**
     * 是否公开 1:公开 0:不公开
     */
    private int isPublic;

    /**
     * 楼盘缩略图
     **/
    private String imgUrl;

    /**
     * 建筑面积（write_date）
     */
    private int totalArea;

    /**
     * 参考价格（write_date）
     */
    private long guidancePrice;

    /**
     * 最低价（总价格）（write_date）
     */
    private long lowestPrice;

    /**
     * 最高价（总价格）（write_date）
     */
    private long highestPrice;

    /**
     * 总价格（write_date）
     */
    private long totalPrice;
    /**
     * 楼盘销售房源数（write_date）
     */
    private int houseSaleNum;

    /**
     * 楼盘户数（write_date）
     */
    private int houseNum;

    /**
     * 楼盘出租店铺数（write_date）
     */
    private int houseRentalNum;

    /**
     * totalArea is an int, so an area with a fractional part cannot be held exactly. Whatever unit
     * the filler uses is carried unchanged.
     */
    public int getTotalArea() {
        return totalArea;
    }

    public void setTotalArea(int totalArea) {
        this.totalArea = totalArea;
    }

    /**
     * guidancePrice is a long written as a JSON number, not as a string like developerId. A value
     * above 2^53 may therefore lose precision in a client that parses numbers as doubles.
     */
    public long getGuidancePrice() {
        return guidancePrice;
    }

    public void setGuidancePrice(long guidancePrice) {
        this.guidancePrice = guidancePrice;
    }

    public long getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(long lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public long getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(long highestPrice) {
        this.highestPrice = highestPrice;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * isPublic has no default other than 0, so under the 1/0 convention a record built without
     * setting it reads as not public.
     */
    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * developerId and creatorId are serialized through ToStringSerializer, e.g. 9007199254740993
     * becomes "9007199254740993". This keeps every digit for clients that parse JSON numbers as
     * doubles.
     */
    public long getDeveloperId() {
        return developerId;
    }

    public void setDeveloperId(long developerId) {
        this.developerId = developerId;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public int getBuildingNum() {
        return buildingNum;
    }

    public void setBuildingNum(int buildingNum) {
        this.buildingNum = buildingNum;
    }

    /**
     * buildDate and endDate are independent longs, and no check ties their order to each other.
     */
    public long getBuildDate() {
        return buildDate;
    }

    public void setBuildDate(long buildDate) {
        this.buildDate = buildDate;
    }

    public int getSelfSupport() {
        return selfSupport;
    }

    public void setSelfSupport(int selfSupport) {
        this.selfSupport = selfSupport;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    /**
     * plotRatio and greeningRatio hold whole numbers only, being ints.
     */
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

    /**
     * parkingSpaceRatio is free text, so a ratio written as "1:1.5" travels unchanged.
     */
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

    public String getPropertyComName() {
        return propertyComName;
    }

    public void setPropertyComName(String propertyComName) {
        this.propertyComName = propertyComName;
    }

    /**
     * The phone is a string, so leading zeros, plus signs and separators pass through untouched.
     */
    public String getPropertyComPhone() {
        return propertyComPhone;
    }

    public void setPropertyComPhone(String propertyComPhone) {
        this.propertyComPhone = propertyComPhone;
    }

    /**
     * houseNum, houseRentalNum and houseSaleNum are separate counts, and none is summed from or
     * bounded by the others.
     */
    public int getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(int houseNum) {
        this.houseNum = houseNum;
    }

    public int getHouseRentalNum() {
        return houseRentalNum;
    }

    public void setHouseRentalNum(int houseRentalNum) {
        this.houseRentalNum = houseRentalNum;
    }

    public int getHouseSaleNum() {
        return houseSaleNum;
    }

    public void setHouseSaleNum(int houseSaleNum) {
        this.houseSaleNum = houseSaleNum;
    }

    /**
     * auditStatus, auditorId, auditDate and auditComment are set one by one. Nothing here updates
     * them together when an audit happens.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * auditorId has no string serializer, so unlike creatorId it appears in JSON as a number.
     */
    public long getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(long auditorId) {
        this.auditorId = auditorId;
    }

    public long getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(long auditDate) {
        this.auditDate = auditDate;
    }

    public String getAuditComment() {
        return auditComment;
    }

    public void setAuditComment(String auditComment) {
        this.auditComment = auditComment;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * delStatus is carried as data only; no accessor hides or filters a record because of it.
     */
    public int getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
    }

    /**
     * createDate is not stamped on construction and reads 0 until set.
     */
    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
