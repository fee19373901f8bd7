package com.alnevex.nutil.gcipush.http.model;

/**
 * 申请设备 Id 的返回数据
 */
public class ResponseAppid {
    public String appid;
}
