package com.lanvora.entity.qrcode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 信息类型
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InfoType {
    /**
     * 用户信息
     */
    public static final int UserInfo = 1;
    /**
     * 房源信息
     */
    public static final int HouseInfo = 2;
}
