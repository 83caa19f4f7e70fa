/*
 * Two int codes that choose how prices are shown: 1 or 2.
 */
package com.lanvora.enums;

public class MarketType
{
	/**
	 * 以人民币显示
	 */
	public static final int RMB = 1;

	/**
	 * 以NFT售价显示
	 */
	public static final int NFTSale = 2;
}
