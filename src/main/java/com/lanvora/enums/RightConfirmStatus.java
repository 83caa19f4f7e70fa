/*
 * Filter codes: -1 for all, 1 for waiting audit, 2 for other.
 */
package com.lanvora.enums;

public class RightConfirmStatus
{
	public static final int All = -1;

	public static int WaitAudit = 1;

	public static final int Other = 2;
}
