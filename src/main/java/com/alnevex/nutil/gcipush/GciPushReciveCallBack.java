package com.alnevex.nutil.gcipush;

/**
 * 推送接收 消息回调
 */
public interface GciPushReciveCallBack {

}
