/*
 * Int codes for a confirmation state, -1 to 7, with lookups that turn a code into a label or color
 * in several wordings for different screens. WaitProposerTxFinish, WaitConfirmTxFinish and
 * WaitDeleteTxFinish are in no lookup, so each method returns the unknown label or black for them.
 */
package com.lanvora.enums;

import android.graphics.Color;

import com.lanvora.R;
import com.lanvora.util.ResourceUtil;

public class ConfirmStatus
{
	/**
	 * 全部
	 */
	public static final int All = -1;

	/**
	 * 未认证
	 */
	public static final int NotConfirm = 0;

	/**
	 * 等待审核
	 */
	public static final int WaitAudit = 1;

	/**
	 * 等待发起人交易
	 */
	public static final int WaitProposerTxFinish = 2;

	/**
	 * 等待认证
	 */
	public static final int WaitConfirm = 3;

	/**
	 * 等待认证交易
	 */
	public static final int WaitConfirmTxFinish = 4;

	/**
	 * 认证失败
	 */
	public static final int ConfirmFailed = 5;

	/**
	 * 已认证
	 */
	public static final int Confirmed = 6;

	/**
	 * 等待删除交易
	 */
	public static final int WaitDeleteTxFinish = 7;

	/**
	 * Covers NotConfirm, WaitAudit, WaitConfirm, ConfirmFailed and Confirmed. All other codes,
	 * including All, return the unknown label.
	 */
	public static String GetString(int status)
	{
		switch (status)
		{
			case NotConfirm:
				return "未认证";
			case WaitAudit:
				return "等待写入";
			case WaitConfirm:
				return "等待确认";
			case ConfirmFailed:
				return "认证失败";
			case Confirmed:
				return "认证完成";
		}
		return "未知";
	}

	/**
	 * Covers the same five codes as GetString. NotConfirm and ConfirmFailed share color_f51b1b,
	 * and the rest fall back to Color.BLACK.
	 */
	public static int GetColor(int status)
	{
		switch (status)
		{
			case NotConfirm:
				return ResourceUtil.GetColor(R.color.color_f51b1b);
			case WaitAudit:
				return ResourceUtil.GetColor(R.color.color_ff9801);
			case WaitConfirm:
				return ResourceUtil.GetColor(R.color.color_488eff);
			case ConfirmFailed:
				return ResourceUtil.GetColor(R.color.color_f51b1b);
			case Confirmed:
				return ResourceUtil.GetColor(R.color.color_32be0f);
		}
		return Color.BLACK;
	}

	/**
	 * Read-state wording: WaitConfirm reads as unread. Confirmed and ConfirmFailed fall through to
	 * one shared return, so both read as read.
	 */
	public static String GetHandleString(int status)
	{
		switch (status)
		{
			case WaitConfirm:
				return "未读";
			case Confirmed:
			case ConfirmFailed:
				return "已读";
		}
		return "未知";
	}

	/**
	 * Reply wording for an invitation: no reply for WaitConfirm, refused for ConfirmFailed, and
	 * joined for Confirmed.
	 */
	public static String GetRefuseString(int status)
	{
		switch (status)
		{
			case WaitConfirm:
				return "未回应";
			case ConfirmFailed:
				return "已拒绝";
			case Confirmed:
				return "已加入";
		}
		return "未知";
	}

	/**
	 * Same as GetRefuseString, except that Confirmed reads as bound instead of joined.
	 */
	public static String GetFriendString(int status)
	{
		switch (status)
		{
			case WaitConfirm:
				return "未回应";
			case ConfirmFailed:
				return "已拒绝";
			case Confirmed:
				return "已绑定";
		}
		return "未知";
	}
}
