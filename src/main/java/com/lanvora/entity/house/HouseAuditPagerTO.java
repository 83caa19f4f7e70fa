/*
 * Holds the query for a paged house audit list: the inherited audit status, keyword and paging
 * fields plus an estate ID and a developer ID, read from JSON that may carry extra properties.
 */
package com.lanvora.entity.house;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lanvora.entity.AuditPagerTO;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HouseAuditPagerTO extends AuditPagerTO
{
	private long estateId;
	/**
	 * Defaults to -1, unlike estateId's 0, when the JSON omits it.
	 */
	private long developerId = -1;

	public long getEstateId() {
		return estateId;
	}

	public void setEstateId(long estateId) {
		this.estateId = estateId;
	}

	public long getDeveloperId() {
		return developerId;
	}

	public void setDeveloperId(long developerId) {
		this.developerId = developerId;
	}

	@Override
	public String toString() {
		return "HouseAuditPagerTO{" +
				"auditStatus=" + auditStatus +
				", keyword='" + keyword + '\'' +
				", estateId=" + estateId +
				", developerId=" + developerId +
				", pageIndex=" + pageIndex +
				", showItem=" + showItem +
				'}';
	}
}
