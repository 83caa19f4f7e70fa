/*
 * Int codes 1 to 8 for a compass direction. A label list keeps the directions in code order, and a
 * lookup maps each code to its label.
 */
package com.lanvora.enums;

import java.util.ArrayList;
import java.util.List;

public class DirectType
{
	/**
	 * 东
	 */
	public static final int East = 1;

	public static final int South = 2;

	public static final int West = 3;

	public static final int North = 4;

	public static final int EastSouth = 5;

	public static final int EastNorth = 6;

	public static final int WestSouth = 7;

	public static final int WestNorth = 8;

	/**
	 * Labels are in code order, so index i holds the label for code i + 1; for example, WestSouth
	 * (7) is at index 6. The list is public and not final, so any caller that adds or removes
	 * entries shifts this mapping.
	 */
	public static List<String> DirectItems = new ArrayList<>();

	static
	{
		DirectItems.add("东");
		DirectItems.add("南");
		DirectItems.add("西");
		DirectItems.add("北");
		DirectItems.add("东南");
		DirectItems.add("东北");
		DirectItems.add("西南");
		DirectItems.add("西北");
	}

	/**
	 * For codes 1 to 8 this gives the same text as DirectItems.get(direct - 1). Any other value
	 * gives the unknown label.
	 */
	public static String GetString(int direct)
	{
		switch (direct)
		{
			case East:
				return "东";
			case South:
				return "南";
			case West:
				return "西";
			case North:
				return "北";
			case EastSouth:
				return "东南";
			case EastNorth:
				return "东北";
			case WestSouth:
				return "西南";
			case WestNorth:
				return "西北";
		}
		return "未知";
	}
}
