/*
 * Three int codes, 1 to 3, each picking one page of viewing orders.
 */
package com.lanvora.enums;

public class LookOrderPageType
{
	public static final int CustomerPage = 1;

	public static final int AgentPage = 2;

	public static final int WaitAcceptPage = 3;
}
