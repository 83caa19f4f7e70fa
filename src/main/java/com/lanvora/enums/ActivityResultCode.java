/*
 * Twelve distinct int constants, 1 through 12, each tied by its comment to one form screen. A code
 * compared against them matches exactly one screen, so a new screen needs a number not already
 * used.
 */
package com.lanvora.enums;

/**
 * A plain class of int constants rather than a Java enum, so each value can go wherever an int is
 * expected, including switch case labels.
 */
public class ActivityResultCode
{
	/**
	 * 选择楼盘界面
	 */
	public static final int EstateSelectActivity = 1;

	/**
	 * 填写自住房地址界面
	 */
	public static final int FillHouseAddressActivity = 2;

	/**
	 * 填写自住房间号界面
	 */
	public static final int FillHouseRoomNOActivity = 3;

	/**
	 * 填写自住房面积界面
	 */
	public static final int FillHouseAreaActivity = 4;

	/**
	 * 填写自住房层数界面
	 */
	public static final int FillHouseFloorNumActivity = 5;

	/**
	 * 填写自住房室内图界面
	 */
	public static final int FillHouseStyleImgActivity = 6;

	/**
	 * 填写自住房Banner图界面
	 */
	public static final int FillHouseBannerImgActivity = 7;

	/**
	 * 填写自住房标签界面
	 */
	public static final int FillHouseTagActivity = 8;

	/**
	 * 填写自住房基本属性界面
	 */
	public static final int FillHousePropertyActivity = 9;

	/**
	 * 填写自住房户型图界面
	 */
	public static final int FillHouseLayoutActivity = 10;

	/**
	 * 填写自住房配套设施界面
	 */
	public static final int FillHouseItemActivity = 11;

	/**
	 * 填写自住房介绍界面
	 */
	public static final int FillHouseIntroduceActivity = 12;
}
