/*
 * Records one house viewing: which house, which agent, which customer and when. Unknown JSON
 * properties are ignored.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LookHouseOrderTO {
    /**
     * The three ids are written as JSON strings so clients keep all 64 bits exact; lookData has no
     * such serializer and stays a JSON number.
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private long houseId; // 看过的房子
    @JsonSerialize(using= ToStringSerializer.class)
    private long agentId;   // 带看的经纪人
    @JsonSerialize(using= ToStringSerializer.class)
    private long customerId;   // 看房客户
    private long lookData;   // 看房时间

    /**
     * Jackson builds instances through this no-argument constructor, so ids missing from the JSON
     * stay -1 and lookData stays 0, which keeps them distinct from a real id of 0.
     */
    public LookHouseOrderTO() {
        this.houseId = -1;
        this.agentId = -1;
        this.customerId = -1;
        this.lookData = 0;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public long getAgentId() {
        return agentId;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public long getLookData() {
        return lookData;
    }

    public void setLookData(long lookData) {
        this.lookData = lookData;
    }
}
