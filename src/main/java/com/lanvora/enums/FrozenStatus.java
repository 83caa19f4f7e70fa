/*
 * Two int codes: 1 for unfrozen and 2 for frozen.
 */
package com.lanvora.enums;

public class FrozenStatus
{
	/**
	 * 解冻
	 */
	public static final int UnFrozen = 1;

	/**
	 * 冻结
	 */
	public static final int Frozen = 2;
}
