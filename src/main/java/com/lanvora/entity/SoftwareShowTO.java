/*
 * Describes one software release for display. It holds a name, a version string, a download link
 * and count, notice, bug-fix and feature text, and an update date string. It only stores values;
 * nothing is validated or derived.
 */
package com.lanvora.entity;

public class SoftwareShowTO {
    private int sid;
    private String softName; // 软件名称
    private int downNum;
    /**
     * version is a String, so when compared as text "1.10" sorts before "1.9".
     */
    private String version;
    private String downUrl; // 下载地址
    /**
     * setMd5 names its parameter md but stores the value into md5 unchanged.
     */
    private String md5;
    private String notice; // 提示语
    private String bugFix; // bug
    private String feature;
    /**
     * Kept as text, unlike the long dates in other classes here, so it is shown exactly as given.
     */
    private String updateDate;

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getSoftName() {
        return softName;
    }

    public void setSoftName(String softName) {
        this.softName = softName;
    }

    public int getDownNum() {
        return downNum;
    }

    public void setDownNum(int downNum) {
        this.downNum = downNum;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md) {
        this.md5 = md;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getBugFix() {
        return bugFix;
    }

    public void setBugFix(String bugFix) {
        this.bugFix = bugFix;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
