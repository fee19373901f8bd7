package com.alnevex.nutil.gcipush;

import android.content.Context;

/**
 * 推送接收 消息回调（推送服务按类名重建，须有无参构造函数）
 */
public interface GciPushReciveCallBack {

	/**
	 * 收到推送消息（在工作线程调用）
	 */
	void onReceive(Context context, MessageModel message);
}
