package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Evaluation totals of an agent: the number of evaluations and the sum of their scores (each
 * score out of 100).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AgentEvaluateStatisticsPO {
    private int evaluateNum;
    private int totalScore;

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
