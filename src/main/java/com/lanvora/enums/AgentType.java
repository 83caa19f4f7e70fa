/*
 * Four distinct int codes, 1 to 4, one for each kind of agent named in the comments below.
 */
package com.lanvora.enums;

public class AgentType
{
	/**
	 * 渠道经纪人
	 */
	public static final int ChannelAgent = 1;

	/**
	 * 平台经纪人
	 */
	public static final int PlatformAgent = 2;

	/**
	 * 自拓经纪人
	 */
	public static final int SpontaneousAgent = 3;

	/**
	 * 下属经纪人
	 */
	public static final int SubordinateAgent = 4;
}
