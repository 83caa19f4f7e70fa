/*
 * Int codes 1 to 12, one for each kind of task named in the comments below. They cover house
 * applications, wallet-binding notices, account creation, agent setup and house notices. Each
 * value is distinct, so a code picks exactly one kind, and a new kind needs a number not already
 * used.
 */
package com.lanvora.enums;

public class TaskType
{
	/**
	 * 房源申请确认
	 */
	public static final int HouseApplyConfirm = 1;

	/**
	 * 申请出租
	 */
	public static final int HouseApplyRental = 2;

	/**
	 * 申请出卖
	 */
	public static final int HouseApplySale = 3;

	/**
	 * 申请转租
	 */
	public static final int HouseApplySubLease = 4;

	/**
	 * 通知用户邀请绑定钱包
	 */
	public static final int NoticeUserConfirmBindWallet = 5;

	/**
	 * 通知用户绑定钱包完成
	 */
	public static final int NoticeUserBindWalletFinish = 6;

	/**
	 * 生成一个货币账户
	 */
	public static final int CreateMoneyAccount = 7;

	/**
	 * 生成一个测评账户
	 */
	public static final int CreateEvaluateAccount = 8;

	/**
	 * 设置一个账户为经纪人
	 */
	public static final int SetUserAsAgent = 9;

	/**
	 * 通知房源签约
	 */
	public static final int NoticeSignedHouse = 10;

	/**
	 * 通知房源审核完成
	 */
	public static final int NoticeHouseConfirmFinish = 11;

	/**
	 * 通知房源认证完成
	 */
	public static final int NoticeHouseServiceHouseConfirmFinish = 12;
}
