/*
 * Holds one agent invitation for Jackson to read from and write to JSON: which channel, who
 * invited whom, and the inviter's display name.
 */
package com.lanvora.entity.agent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InviteAgentTO {

    /**
     * Has no default or sentinel, so an omitted value reads as 0.
     */
    private int type;

    /**
     * 渠道ID
     */
    private long channelId;

    /**
     * 邀请人ID
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private long inviterId;

    /**
     * 被邀经纪人ID
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private long beInvitedId;

    private String inviterName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public long getInviterId() {
        return inviterId;
    }

    /**
     * inviterId and beInvitedId are written as JSON strings, so 9007199254740993 becomes
     * "9007199254740993" and clients that parse numbers as doubles keep every digit. channelId is
     * written as a plain number.
     */
    public void setInviterId(long inviterId) {
        this.inviterId = inviterId;
    }

    public long getBeInvitedId() {
        return beInvitedId;
    }

    public void setBeInvitedId(long beInvitedId) {
        this.beInvitedId = beInvitedId;
    }

    public String getInviterName() {
        return inviterName;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }
}
