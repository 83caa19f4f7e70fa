package com.lanvora.entity.agent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Subordinate agent as listed to the team owner: earned money (shown in yuan), score and the
 * confirmation state of the membership.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AgentDetailTO extends AgentBaseTO {
    private int money;
    private float score;
    private int confirmStatus;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }
}
