/*
 * Process-wide holder for push client state: the receive callback, the AppId bytes built by
 * GciPushNetWork.sendFrame, and the device id and account system read lazily from SharePreference
 * and cached.
 */
package com.alnevex.nutil.gcipush;

import android.content.Context;

import com.alnevex.nutil.comm.SharePreference;

/**
 * 推送 客户端
 */
public class GciPushManager {

	/** 接收推送消息 回调 */
	GciPushReciveCallBack receiveCallBack = null;

	private String pushToken = null;

	/** 账户体系 */
	private String billSystem = null;

	private byte[] pushKey = null;

	/** AppId */
	byte[] appId = null;

	/** 客户端单例 */
	private static GciPushManager instance = null;

	/** 设备 ID */
	private String deviceId = null;

	/**
	 * 推送接口实例
	 * 
	 * @return
	 */
	public static GciPushManager getManager() {
		if (instance == null) {
			instance = new GciPushManager();
		}
		return instance;
	}

	public boolean enabled = Boolean.TRUE;

	/**
	 * 注册接收推送消息的回调；类名存入配置，推送服务重启后据此重建回调
	 */
	public final void setReceiveCallBack(Context context, GciPushReciveCallBack callBack) {
		// CoreReader rebuilds this class with Class.forName and newInstance, so it needs a public
		// no-argument constructor. A null callBack throws at getClass.
		receiveCallBack = callBack;
		SharePreference.getInstance(context).putString("pushCallBack", callBack.getClass().getName());
	}

	/**
	 * 获取设备Id
	 * @param context 上下文
	 * @return
	 */
	public final String getDeviceId(Context context) {
		// Cached after the first non-null read; a null result is read again on the next call.
		if (deviceId == null) {
			deviceId = SharePreference.getInstance(context).getString("DeviceId");
		}
		return deviceId;
	}

	

	/**
	 * 获取账户体系
	 * @param context
	 * @return
	 */
	public final String getBillSystem(Context context) {
		// An absent key yields the empty string, which is cached, so later changes to the
		// preference are not seen.
		if (null == billSystem) {
			billSystem = SharePreference.getInstance(context).preferences.getString("pushBillSystem", "");
		}
		return billSystem;
	}

}
