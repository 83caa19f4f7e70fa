/*
 * Carries the filter criteria for a paged agent list query, on top of the paging fields inherited
 * from PagerTO. Every filter starts at -1. Jackson only invokes a setter for properties present in
 * the request, so any criterion the client omits stays at -1.
 */
package com.lanvora.entity.agent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lanvora.entity.PagerTO;

/**
 * Unknown request properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AgentPagerTO extends PagerTO {

    /**
     * 所属渠道ID(-1则不筛选),可不传
     */
    private long channelId = -1;
    /**
     * 所属楼盘ID(-1则不筛选),可不传
     */
    private long estateId = -1;
    /**
     * 经纪人ID(-1则不筛选),可不传
     */
    private long userId = -1;

    /**
     * 账号冻结状态(-1:不筛选 1:正常 0:冻结),可不传
     */
    private int frozenStatus = -1;

    /**
     * 经纪人级别(-1:不筛选 1:初级 2:中级 3:高级) 可不传
     */
    private int level = -1;

    /**
     * 类型(-1:不筛选 1:独立经纪人 2:渠道下经纪人) 可不传
     */
    private int type = -1;

    /**
     * 经纪人的状态, 正式经纪人或是待审核的经纪人(-1:不筛选 0:待提交注册申请 1:待平台审核 2:待渠道审核 3:已通过 4:已拒绝 5:已退出) 可不传
     */
    private int status = -1;

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public long getEstateId() {
        return estateId;
    }

    public void setEstateId(long estateId) {
        this.estateId = estateId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getFrozenStatus() {
        return frozenStatus;
    }

    /**
     * Sending 0 here selects frozen accounts, not "no filter". With Jackson's default settings, an
     * explicit JSON null for this primitive also arrives as 0.
     */
    public void setFrozenStatus(int frozenStatus) {
        this.frozenStatus = frozenStatus;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
