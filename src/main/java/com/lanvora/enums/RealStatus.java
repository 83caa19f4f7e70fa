/*
 * Two int codes for identity verification: 0 for not verified and 1 for verified.
 */
package com.lanvora.enums;

public class RealStatus
{
	/**
	 * 未认证
	 */
	public static final int NotReal = 0;

	/**
	 * 已认证
	 */
	public static final int IsReal = 1;
}
