/*
 * Holds the agent status fields returned for the logged-in user, read by Jackson with unknown
 * properties skipped.
 */
package com.lanvora.entity.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Agent data of the logged-in user. channelId 0 means the agent belongs to no channel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AgentDetailInfoTO {
    /**
     * agentType, confirmStatus and frozenStatus are bare int codes whose values are not defined in
     * this class; an omitted one reads as 0.
     */
    private int agentType;
    /**
     * A missing channelId reads as 0, the no-channel value.
     */
    private long channelId;
    private int confirmStatus;
    private int frozenStatus;

    public int getAgentType() {
        return agentType;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public int getFrozenStatus() {
        return frozenStatus;
    }

    public void setFrozenStatus(int frozenStatus) {
        this.frozenStatus = frozenStatus;
    }
}
