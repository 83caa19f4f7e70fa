/*
 * Int codes for a house-viewing order, 1 to 14 with no 4 or 7, and lookups to a label and a color.
 * GetString reads the signed-in user from UserDataStore. When that user is the one passed in, it
 * words the customer-side states in the second person, so the same order reads differently to the
 * customer and to others.
 */
package com.lanvora.enums;

import android.graphics.Color;

import com.lanvora.R;
import com.lanvora.data.UserDataStore;
import com.lanvora.entity.user.UserInfoTO;
import com.lanvora.util.ResourceUtil;

public class LookHouseOrderStatus
{
	/**
	 * 等待客户接受
	 */
	public static final int WaitCustomerAccept = 1;

	/**
	 * 客户拒绝
	 */
	public static final int CustomerRefuse = 2;

	/**
	 * 客户接受
	 */
	public static final int CustomerAccepted = 3;

	/**
	 * 等待经纪人接受
	 */
	public static final int WaitAgentAccept = 5;

	/**
	 * 经纪人已接单
	 */
	public static final int AgentAccepted = 6;

	/**
	 * 等待经纪人确认完成
	 */
	public static final int WaitAgentProposeFinish = 8;

	/**
	 * 等待客户确认完成
	 */
	public static final int WaitCustomerConfirm = 9;

	/**
	 * 客户拒绝确认
	 */
	public static final int CustomerDenyLook = 10;

	/**
	 * 客户确认完成
	 */
	public static final int CustomerConfirm = 11;

	/**
	 * 订单超时
	 */
	public static final int Expired = 12;

	/**
	 * 订单失败
	 */
	public static final int Fail = 13;

	/**
	 * 订单完成
	 */
	public static final int Finish = 14;

	/**
	 * userId is compared with the signed-in user's id. For status 1, a match gives the
	 * awaiting-your-confirmation label and a mismatch gives the awaiting-customer label. Codes 4
	 * and 7 and any other unlisted value give the unknown label.
	 */
	public static String GetString(int status, long userId)
	{
		// Read once before the switch. It may be null, and then every viewer-dependent case takes
		// its third-person label.
		UserInfoTO userInfoTO = UserDataStore.GetUserInfo();
		switch (status)
		{
			case WaitCustomerAccept:
			{
				// The same null-guarded test is repeated in all six customer-side cases, so any
				// change to how the viewer is matched must be made in each of them.
				if ((userInfoTO != null) && (userInfoTO.getUserId() == userId))
				{
					return "待您确认";
				}
				else
				{
					return "待客户确认";
				}
			}
			case CustomerRefuse:
			{
				if ((userInfoTO != null) && (userInfoTO.getUserId() == userId))
				{
					return "您已拒绝";
				}
				else
				{
					return "客户拒绝";
				}
			}
			case CustomerAccepted:
			{
				if ((userInfoTO != null) && (userInfoTO.getUserId() == userId))
				{
					return "您已接受";
				}
				else
				{
					return "客户接受";
				}
			}
			// The agent-side and final states ignore the viewer and have one label each.
			case WaitAgentAccept:
				return "待接单";
			case AgentAccepted:
				return "已接单";
			case WaitAgentProposeFinish:
				return "进行中";
			case WaitCustomerConfirm:
			{
				if ((userInfoTO != null) && (userInfoTO.getUserId() == userId))
				{
					return "待您确认完成";
				}
				else
				{
					return "待客户确认完成";
				}
			}
			case CustomerDenyLook:
			{
				if ((userInfoTO != null) && (userInfoTO.getUserId() == userId))
				{
					return "您已拒绝确认";
				}
				else
				{
					return "客户拒绝确认";
				}
			}
			case CustomerConfirm:
			{
				if ((userInfoTO != null) && (userInfoTO.getUserId() == userId))
				{
					return "您已确认完成";
				}
				else
				{
					return "客户确认完成";
				}
			}
			case Expired:
				return "已超时";
			case Fail:
				return "看房失败";
			case Finish:
				return "看房完成";
		}
		return "未知";
	}

	/**
	 * The viewer does not affect color. Waiting and in-progress states, CustomerConfirm included,
	 * share color_488eff, while refusals, failure and expiry share color_f51b1b. Only Finish gets
	 * color_32be0f, and CustomerAccepted falls through to Color.BLACK.
	 */
	public static int GetColor(int status)
	{
		switch (status)
		{
			case WaitCustomerAccept:
			case WaitCustomerConfirm:
			case WaitAgentAccept:
			case CustomerConfirm:
			case AgentAccepted:
			case WaitAgentProposeFinish:
				return ResourceUtil.GetColor(R.color.color_488eff);
			case CustomerRefuse:
			case CustomerDenyLook:
			case Fail:
			case Expired:
				return ResourceUtil.GetColor(R.color.color_f51b1b);
			case Finish:
				return ResourceUtil.GetColor(R.color.color_32be0f);
		}
		return Color.BLACK;
	}
}
