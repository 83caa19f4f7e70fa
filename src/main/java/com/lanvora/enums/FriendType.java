/*
 * Int codes 1 to 9 for the kind of a message or contact. The Sys_ codes mark system notices about
 * a specific request, such as a wallet binding, a house confirmation or an invitation.
 */
package com.lanvora.enums;

public class FriendType
{
	/**
	 * 系统消息
	 */
	public static final int System = 1;

	/**
	 * 用户消息
	 */
	public static final int User = 2;

	/**
	 * 公告
	 */
	public static final int Announce = 3;

	/**
	 * 绑定钱包确认
	 */
	public static final int Sys_BindWallet = 4;

	/**
	 * 所属房源确认
	 */
	public static final int Sys_HouseConfirm = 5;

	/**
	 * 收到邀请成为代理
	 */
	public static final int Sys_InviteBeAgent = 6;

	/**
	 * 收到开发商邀请
	 */
	public static final int Sys_InviteBeDeveloper = 7;

	/**
	 * 客户
	 */
	public static final int Customer = 8;

	/**
	 * 系统添加客户
	 */
	public static final int Sys_AddCustom = 9;
}
