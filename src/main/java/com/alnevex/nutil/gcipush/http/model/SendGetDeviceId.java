package com.alnevex.nutil.gcipush.http.model;

/**
 * 申请设备 Id 的请求数据
 */
public class SendGetDeviceId {
    /** 业务系统 */
    public String bizid;
    /** 系统类型，a 为 Android */
    public String ostype;
    public String devicetoken;
}
