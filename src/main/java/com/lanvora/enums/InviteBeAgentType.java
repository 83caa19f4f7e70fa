/*
 * Three int codes for the steps of an invitation to become a subordinate agent: invited, agreed
 * and refused.
 */
package com.lanvora.enums;

public class InviteBeAgentType
{
	/**
	 * 开发商邀请成为下属经纪人
	 */
	public static final int InviteBeSubordinateAgent = 1;

	/**
	 * 同意成为下属经纪人
	 */
	public static final int ConfirmBeSubordinateAgent = 2;

	/**
	 * 拒绝成为下属经纪人
	 */
	public static final int RefuseBeSubordinateAgent = 3;
}
