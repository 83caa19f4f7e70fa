/*
 * Display form of one evaluation of an agent. It names who was rated and who rated, with their
 * names, portraits and phones, plus an overall float score, a time string and a map of integer
 * scores. It is filled only through setters and ignores unknown JSON properties on read.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EvaluateShowTO {
    /**
     * The ids here are plain longs with no string serializer, so they go out as JSON numbers.
     */
    private long eid;
    private long agentId; // 经纪人id
    private String agentName;// 经纪人名
    private String agentPortraitUrl; // 经济人头像
    private String agentPhone; // 经济人手机号码
    private long evaluatorId; // 评价者id
    private String evaluatorName; // 评价者名称
    private String evaluatorPortraitUrl; // 评价者头像
    private String evaluatorPhone; // 评价者手机号
    /**
     * A float keeps about seven significant digits, so a score such as 4.6 is held as the nearest
     * float rather than exactly.
     */
    private float totalScore; // 总评分
    /**
     * A String rather than a long like the dates in other classes here, so no date arithmetic can
     * be done on it in this class.
     */
    private String evaluateTime;
    /**
     * Package-private and initialised to an empty HashMap, so getScores returns a non-null map
     * until setScores replaces it. The getter hands out the live map, so changes a caller makes to
     * it show up in this object.
     */
    Map<Integer, Integer> scores = new HashMap<>();

    public long getEid() {
        return eid;
    }

    public String getAgentPortraitUrl() {
        return agentPortraitUrl;
    }

    public void setAgentPortraitUrl(String agentPortraitUrl) {
        this.agentPortraitUrl = agentPortraitUrl;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public String getEvaluatorPortraitUrl() {
        return evaluatorPortraitUrl;
    }

    public void setEvaluatorPortraitUrl(String evaluatorPortraitUrl) {
        this.evaluatorPortraitUrl = evaluatorPortraitUrl;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }

    public long getAgentId() {
        return agentId;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getEvaluatorPhone() {
        return evaluatorPhone;
    }

    public void setEvaluatorPhone(String evaluatorPhone) {
        this.evaluatorPhone = evaluatorPhone;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public long getEvaluatorId() {
        return evaluatorId;
    }

    public void setEvaluatorId(long evaluatorId) {
        this.evaluatorId = evaluatorId;
    }

    public String getEvaluatorName() {
        return evaluatorName;
    }

    public void setEvaluatorName(String evaluatorName) {
        this.evaluatorName = evaluatorName;
    }

    public Map<Integer, Integer> getScores() {
        return scores;
    }

    public void setScores(Map<Integer, Integer> scores) {
        this.scores = scores;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }
}
