/*
 * Service that hosts GciPushLocalServer, started by GciPushCore when its LocalSocket cannot
 * connect. Each start command records the debug flag and starts the server thread if it is not yet
 * alive. stopService also stops the remote push connection.
 */
package com.alnevex.nutil.gcipush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.LocalSocket;
import android.os.IBinder;

import com.alnevex.nutil.base.BaseService;

public class GciPushService extends BaseService {
	
	/** 是否 测试环境 */
	private boolean debugMode = false;
	
	/** 本地 Socket */
	private LocalSocket localSocket = null;
	
	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			//接收 是否 Debug 模式
			debugMode = intent != null ? intent.getBooleanExtra("DeBug", false) : debugMode;
			if (!GciPushLocalServer.getServer().isAlive()) {
				// The application context is passed because the server thread and the network
				// singleton keep using it after this call returns.
				GciPushLocalServer.getServer().startServer(debugMode, getApplicationContext());
			}
		} catch (Exception ex) {

		}
		return START_STICKY;
	}
	


	@Override
	public boolean stopService(Intent name) {
		// Closes the remote socket and clears running before the usual stop.
		GciPushNetWork.getNetWork().stop();
		return super.stopService(name);
	}

	
	
	/**
	 * 推送消息接收广播
	 */
	public class GciPushBroadCarstReceiver extends BroadcastReceiver  {

		@Override
		public void onReceive(Context ctx, Intent intent) {
		}

	}

}
