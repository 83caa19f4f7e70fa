/*
 * Int codes for an audit state, with -1 standing for all states in a filter. Two lookups turn a
 * code into a display label and a display color.
 */
package com.lanvora.enums;

import android.graphics.Color;

import com.lanvora.R;
import com.lanvora.util.ResourceUtil;

public class AuditStatus
{
	/**
	 * 全部
	 */
	public static final int Audit_All = -1;

	/**
	 * 未审核
	 */
	public static final int No_Audit = 0;

	/**
	 * 待审核
	 */
	public static final int Audit_Wait = 1;

	/**
	 * 审核不通过
	 */
	public static final int Audit_Refuse = 2;

	/**
	 * 审核通过
	 */
	public static final int Audit_Pass = 3;

	/**
	 * 禁止提交
	 */
	public static final int Audit_Forbid = 4;

	/**
	 * 未提交
	 */
	public static final int Audit_UnCommit = 5;

	/**
	 * Returns the label for codes 0 to 5. Audit_All (-1) and any other value fall through to the
	 * unknown label. No_Audit's label is the not-certified text.
	 */
	public static String GetString(int status)
	{
		switch (status)
		{
			case Audit_Wait:
				return "待审核";
			case Audit_Refuse:
				return "审核不通过";
			case Audit_Pass:
				return "审核通过";
			case Audit_Forbid:
				return "禁止提交";
			case Audit_UnCommit:
				return "未提交";
			case No_Audit:
				return "未认证";
		}
		return "未知";
	}

	/**
	 * Returns a color int through ResourceUtil. Audit_Refuse and Audit_Forbid share color_f51b1b,
	 * and Audit_Wait and Audit_UnCommit share color_488eff. Unmatched codes such as -1 get
	 * Color.BLACK.
	 */
	public static int GetColor(int status)
	{
		switch (status)
		{
			case Audit_Wait:
				return ResourceUtil.GetColor(R.color.color_488eff);
			case Audit_Refuse:
				return ResourceUtil.GetColor(R.color.color_f51b1b);
			case Audit_Pass:
				return ResourceUtil.GetColor(R.color.color_32be0f);
			case Audit_Forbid:
				return ResourceUtil.GetColor(R.color.color_f51b1b);
			case Audit_UnCommit:
				return ResourceUtil.GetColor(R.color.color_488eff);
			case No_Audit:
				return ResourceUtil.GetColor(R.color.color_ff9801);
		}
		return Color.BLACK;
	}
}
