/*
 * Int codes for filtering purchases: -1 for all and 1 to 5 for stages. The numbers differ from the
 * PurchaseStatus codes of similar names; for example, Finish is 4 here.
 */
package com.lanvora.enums;

public class PurchaseSearchStatus
{
	/**
	 * 全部
	 */
	public static final int All = -1;

	/**
	 * 等待业主确认
	 */
	public static final int WaitConfirm = 1;

	/**
	 * 等待买方付款
	 */
	public static final int WaitPay = 2;

	/**
	 * 等待NFT转移通知
	 */
	public static final int WaitTransferNTF = 3;

	/**
	 * 交易完成
	 */
	public static final int Finish = 4;

	/**
	 * 购买失败
	 */
	public static final int Fail = 5;
}
