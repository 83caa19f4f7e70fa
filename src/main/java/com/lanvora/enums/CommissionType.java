/*
 * Int codes for the kind of a commission entry, 1 to 8 plus All as -1, with a lookup from code to
 * label.
 */
package com.lanvora.enums;

public class CommissionType
{
	public static final int All = -1;

	public static final int SellNewHouse = 1;

	public static final int SellSecondHouse = 2;

	public static final int RentHouse = 3;

	public static final int LookHouse = 4;

	public static final int ManagerAdd = 5;

	public static final int WithDraw = 6;

	/**
	 * 业主卖房
	 */
	public static final int OwnerSellHouse = 7;

	public static final int CheckHouse = 8;

	/**
	 * Returns the label for codes 1 to 8, while All and any other value give the unknown label.
	 * The cases are out of numeric order, but a switch matches by value, so the order has no
	 * effect.
	 */
	public static String GetString(int type)
	{
		switch (type)
		{
			case SellNewHouse:
				return "卖新房";
			case SellSecondHouse:
				return "卖二手房";
			case RentHouse:
				return "出租房";
			case LookHouse:
				return "带客看房";
			case ManagerAdd:
				return "系统添加";
			case WithDraw:
				return "提取";
			case CheckHouse:
				return "查房";
			case OwnerSellHouse:
				return "卖房";
		}
		return "未知";
	}
}
