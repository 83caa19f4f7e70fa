/*
 * Holds the query for a paged user list: the inherited keyword and paging fields plus auditStatus,
 * realStatus, role, agent-type, wallet and user-ID filters. Every added field starts at -1, so any
 * filter the JSON omits reads -1 rather than 0.
 */
package com.lanvora.entity.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lanvora.entity.KeywordPagerTO;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserPagerTO extends KeywordPagerTO {
    private int auditStatus = -1;
    private int realStatus = -1;
    /**
     * isTenant, isOwner and isAgent are ints rather than booleans, so -1 stays possible alongside
     * whatever values callers send.
     */
    private int isTenant = -1;
    private int isOwner = -1;
    private int isAgent = -1;
    private int agentType = -1;
    private int isBindWallet = -1;
    private long userId = -1;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(int isAgent) {
        this.isAgent = isAgent;
    }

    public int getIsBindWallet() {
        return isBindWallet;
    }

    public void setIsBindWallet(int isBindWallet) {
        this.isBindWallet = isBindWallet;
    }



    public int getIsTenant() {
        return isTenant;
    }

    public void setIsTenant(int isTenant) {
        this.isTenant = isTenant;
    }

    public int getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(int isOwner) {
        this.isOwner = isOwner;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

	public int getRealStatus() {
		return realStatus;
	}

	public void setRealStatus(int realStatus) {
		this.realStatus = realStatus;
	}

	public int getAgentType() {
		return agentType;
	}

	public void setAgentType(int agentType) {
		this.agentType = agentType;
	}

	/**
	 * Prints keyword, auditStatus, realStatus, isTenant, isOwner, agentType and the paging fields;
	 * isAgent, isBindWallet and userId do not appear, so logs built from it won't show them.
	 */
	@Override
	public String toString() {
		return "UserPagerTO{" +
				"keyword='" + keyword + '\'' +
				", auditStatus=" + auditStatus +
				", realStatus=" + realStatus +
				", isTenant=" + isTenant +
				", isOwner=" + isOwner +
				", agentType=" + agentType +
				", pageIndex=" + pageIndex +
				", showItem=" + showItem +
				'}';
	}
}
