/*
 * Two int codes: 1 for failure and 2 for success.
 */
package com.lanvora.enums;

public class DoStatus
{
	/**
	 * 失败
	 */
	public static final int Fail = 1;

	/**
	 * 成功
	 */
	public static final int Succeed = 2;
}
