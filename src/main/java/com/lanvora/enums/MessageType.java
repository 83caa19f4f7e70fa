/*
 * Two int codes, 1 and 2, telling message payloads apart.
 */
package com.lanvora.enums;

public class MessageType
{
	/**
	 * 余额
	 */
	public static final int Balance = 1;

	/**
	 * 确认绑定钱包回调
	 */
	public static final int ConfirmBindWalletBack = 2;
}
