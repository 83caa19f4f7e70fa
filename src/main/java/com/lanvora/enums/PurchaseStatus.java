/*
 * Int codes for the stages of a house purchase: -1 for all, and 1 to 25 covering owner and buyer
 * confirmation, deposit, payment and NFT transfer. Lookups map a code to a label and a color.
 * GetString takes the viewer's id and the owner's id and words three owner-side states in the
 * second person when the two match. Failed, Normal and ProposeTransferNFTSyncing are in neither
 * lookup, so they show the unknown label in black.
 */
package com.lanvora.enums;

import android.graphics.Color;

import com.lanvora.R;
import com.lanvora.util.ResourceUtil;

public class PurchaseStatus
{
	/**
	 * 全部
	 */
	public static final int All = -1;

	/**
	 * 准备中
	 */
	public static final int Prepare = 1;

	/**
	 * 等待业主确认
	 */
	public static final int WaitOwnerConfirm = 2;

	/**
	 * 业主拒绝
	 */
	public static final int OwnerRefuse = 3;

	/**
	 * 等待用户确认
	 */
	public static final int WaitCustomerConfirm = 4;

	/**
	 * 用户拒绝
	 */
	public static final int CustomerRefuse = 5;

	/**
	 * 等待交定金
	 */
	public static final int WaitPayDeposit = 6;

	/**
	 * 定金超时
	 */
	public static final int PayDepositExpire = 7;

	/**
	 * 等待确定定金支付
	 */
	public static final int WaitConfirmPayDeposit = 8;

	/**
	 * 支付定金失败
	 */
	public static final int PayDepositFail = 9;

	/**
	 * 等待支付房款
	 */
	public static final int WaitPayMoney = 10;

	/**
	 * 支付房款超时
	 */
	public static final int PayMoneyExpire = 11;

	/**
	 * 等待确认支付房款
	 */
	public static final int WaitConfirmPayMoney = 12;

	/**
	 * 支付房款失败
	 */
	public static final int PayFailed = 13;

	/**
	 * 等待转移NFT的凭证
	 */
	public static final int WaitTransferNTF = 14;

	/**
	 * 交易完成
	 */
	public static final int Finish = 15;

	/**
	 * 交易取消
	 */
	public static final int Cancel = 16;

	/**
	 * 交易失败
	 */
	public static final int Failed = 17;

	/**
	 * 交易正常
	 */
	public static final int Normal = 18;

	/**
	 * 发起转让链上同步中
	 */
	public static final int ProposeTransferNFTSyncing = 19;

	/**
	 * 待业主确认转移
	 */
	public static final int WaitOwnerConfirmTransfer = 20;

	/**
	 * 业主确认转移通知，同步中
	 */
	public static final int WaitOwnerConfirmTransferSyncing = 21;

	/**
	 * 转移成功
	 */
	public static final int TransferNFTSucceed = 22;

	/**
	 * 转移失败
	 */
	public static final int TransferNFTFail = 23;

	/**
	 * 业主拒绝转移
	 */
	public static final int OwnerRefuseTransferNFT = 24;

	/**
	 * 已经下架
	 */
	public static final int OffShel = 25;

	/**
	 * The viewer is passed in rather than read from a store, so there is no null case. For status
	 * 2 with userId and ownerUserId both 42, the label asks you to confirm the sale; with 42 and
	 * 7, it names the seller instead.
	 */
	public static String GetString(int status, long userId, long ownerUserId)
	{
		switch (status)
		{
			case Prepare:
				return "准备中";
			case WaitOwnerConfirm:
			{
				// The same id comparison drives OwnerRefuse and WaitOwnerConfirmTransfer. Every
				// other state is worded the same for every viewer.
				if (userId == ownerUserId)
				{
					return "待您确认出售";
				}
				else
				{
					return "待卖家确认";
				}
			}
			case OwnerRefuse:
			{
				if (userId == ownerUserId)
				{
					return "您已拒绝出售";
				}
				else
				{
					return "业主拒绝出售";
				}
			}
			// The buyer-side states take no account of the viewer, so the buyer sees the
			// third-person customer wording.
			case WaitCustomerConfirm:
				return "待客户确认";
			case CustomerRefuse:
				return "客户拒绝购买";
			case WaitPayDeposit:
				return "待交定金";
			case PayDepositExpire:
				return "定金支付超时";
			case WaitConfirmPayDeposit:
				return "已付定金审核中";
			case PayDepositFail:
				return "买家拒绝支付定金";
			case WaitPayMoney:
				return "待支付房款";
			case PayMoneyExpire:
				return "房款支付超时";
			case WaitConfirmPayMoney:
				return "已付房款审核中";
			case PayFailed:
				return "买家拒绝支付房款";
			case WaitTransferNTF:
				return "待转移NFT";
			case Finish:
				return "交易成功";
			case Cancel:
				return "交易取消";
			case WaitOwnerConfirmTransfer:
			{
				if (userId == ownerUserId)
				{
					return "待您确认转移";
				}
				else
				{
					return "待业主确认转移";
				}
			}
			case WaitOwnerConfirmTransferSyncing:
				return "数据同步中";
			case TransferNFTSucceed:
				return "转移成功";
			case TransferNFTFail:
				return "转移失败";
			case OwnerRefuseTransferNFT:
				return "拒绝转移";
			case OffShel:
				return "已下架";
		}
		return "未知";
	}

	/**
	 * Groups codes by outcome. Pending confirmation and transfer states share color_488eff, and
	 * the four deposit and payment waits share color_ff9801. Finish and TransferNFTSucceed get
	 * color_32be0f, while refusals, expiries, failures, Cancel and OffShel get color_f51b1b. Any
	 * other code is Color.BLACK.
	 */
	public static int GetColor(int status)
	{
		switch (status)
		{
			case Prepare:
			case WaitOwnerConfirm:
			case WaitCustomerConfirm:
			case WaitOwnerConfirmTransferSyncing:
			case WaitOwnerConfirmTransfer:
				return ResourceUtil.GetColor(R.color.color_488eff);
			case WaitPayDeposit:
			case WaitConfirmPayDeposit:
			case WaitPayMoney:
			case WaitConfirmPayMoney:
				return ResourceUtil.GetColor(R.color.color_ff9801);
			case Finish:
			case TransferNFTSucceed:
				return ResourceUtil.GetColor(R.color.color_32be0f);
			// WaitTransferNTF is listed apart from the first group but returns the same
			// color_488eff.
			case WaitTransferNTF:
				return ResourceUtil.GetColor(R.color.color_488eff);
			case OwnerRefuse:
			case CustomerRefuse:
			case PayDepositExpire:
			case PayDepositFail:
			case PayMoneyExpire:
			case PayFailed:
			case Cancel:
			case TransferNFTFail:
			case OwnerRefuseTransferNFT:
			case OffShel:
				return ResourceUtil.GetColor(R.color.color_f51b1b);
		}
		return Color.BLACK;
	}
}
