/*
 * Pairs an evaluation id with its scores for each item, for Jackson binding.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

/**
 * Scores given in evaluation eid, keyed by item number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EvaluateTO {
    private long eid;
    /**
     * JSON object keys are always strings, and Jackson reads them into Integer keys here. The map
     * is null when the property is absent.
     */
    private Map<Integer, Float> scores;

    public long getEid() {
        return eid;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }

    public Map<Integer, Float> getScores() {
        return scores;
    }

    public void setScores(Map<Integer, Float> scores) {
        this.scores = scores;
    }
}
