/*
 * Two int codes, 1 and 2, that tell the two party kinds apart.
 */
package com.lanvora.enums;

public class DeveloperType
{
	/**
	 * 开发商
	 */
	public static final int Developer = 1;

	/**
	 * 渠道商
	 */
	public static final int Channel = 2;
}
