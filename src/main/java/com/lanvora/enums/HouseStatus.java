/*
 * Int codes for a listing's state: -1 for all, 1 to 12, and 18 for locked, with lookups to a label
 * and a color. The lookups cover only Idle, Frozen and the sale states other than SaleWaitConfirm
 * and SaleWaitPropose. The entry and rental states give the unknown label and black.
 */
package com.lanvora.enums;

import android.graphics.Color;

import com.lanvora.R;
import com.lanvora.util.ResourceUtil;

public class HouseStatus
{
	/**
	 * 全部
	 */
	public static final int All = -1;

	/**
	 * 入驻待审核
	 */
	public static final int EnterWaitAudit = 1;

	/**
	 * 入驻拒绝
	 */
	public static final int EnterReject = 2;

	/**
	 * 空置中
	 */
	public static final int Idle = 3;

	/**
	 * 待审核出租
	 */
	public static final int RentalWaitAudit = 4;

	/**
	 * 租赁中
	 */
	public static final int Rental = 5;

	/**
	 * 待审核出售
	 */
	public static final int SaleWaitAudit = 6;

	/**
	 * 待认证出售
	 */
	public static final int SaleWaitConfirm = 7;

	/**
	 * 出售中
	 */
	public static final int Sale = 8;

	/**
	 * 拒绝出售
	 */
	public static final int SaleRefuse = 9;

	/**
	 * 待发起人确认
	 */
	public static final int SaleWaitPropose = 10;

	/**
	 * 待审核同步
	 */
	public static final int SaleWaitAuditSyncing = 11;

	/**
	 * 待认证同步
	 */
	public static final int SaleWaitConfirmSyncing = 12;

	/**
	 * 锁定中
	 */
	public static final int Frozen = 18;

	/**
	 * Returns the label for the seven covered codes. For example, status 11 gives the
	 * sale-audit-syncing label, while status 4 (RentalWaitAudit) gives the unknown label.
	 */
	public static String GetString(int status)
	{
		switch (status)
		{
			case Idle:
				return "空置中";
			case SaleWaitAudit:
				return "出售审核中";
			case Sale:
				return "出售中";
			case SaleRefuse:
				return "出售失败";
			case SaleWaitAuditSyncing:
				return "出售审核同步中";
			case SaleWaitConfirmSyncing:
				return "出售确认";
			case Frozen:
				return "锁定中";
		}
		return "未知";
	}

	/**
	 * Idle, both syncing states and Frozen share color_488eff. SaleWaitAudit is color_ff9801, Sale
	 * is color_32be0f and SaleRefuse is color_f51b1b. Every other code gets Color.BLACK.
	 */
	public static int GetColor(int status)
	{
		switch (status)
		{
			case Idle:
				return ResourceUtil.GetColor(R.color.color_488eff);
			case SaleWaitAudit:
				return ResourceUtil.GetColor(R.color.color_ff9801);
			case Sale:
				return ResourceUtil.GetColor(R.color.color_32be0f);
			case SaleRefuse:
				return ResourceUtil.GetColor(R.color.color_f51b1b);
			case SaleWaitAuditSyncing:
				return ResourceUtil.GetColor(R.color.color_488eff);
			case SaleWaitConfirmSyncing:
				return ResourceUtil.GetColor(R.color.color_488eff);
			case Frozen:
				return ResourceUtil.GetColor(R.color.color_488eff);
		}
		return Color.BLACK;
	}
}
