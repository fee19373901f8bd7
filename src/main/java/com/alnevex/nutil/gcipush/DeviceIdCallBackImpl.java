/*
 * Continues the remote connection once a device id is known. On success it opens the push socket
 * to the test or live host and starts the breath heartbeat. On retry it waits 10 seconds and calls
 * connect again.
 */
package com.alnevex.nutil.gcipush;

import android.content.Context;

import com.alnevex.nutil.gcipush.http.OnDeviceIdCallBack;
import com.alnevex.nutil.net.BaseNetWorkSocket;

final class DeviceIdCallBackImpl implements OnDeviceIdCallBack {
	
	DeviceIdCallBackImpl(final GciPushNetWork instance, final boolean debug, Context ctx){
		work = instance;
		this.debug = debug;
		this.context = ctx;
	}

	final GciPushNetWork work;

	final boolean debug;

	final Context context;
	
	
	@Override
	public void onDeviceIdSuccess() {
		// An existing socket is kept, so repeated successes do not open a second connection.
		if (work.socket == null) {
			if(debug) {
				work.socket = new BaseNetWorkSocket(work.testHost, work.testPort);
			} else {
				
				work.socket = new BaseNetWorkSocket(work.serverHost, work.serverPort);
			}
			work.socket.callBack = work.socketCallBack;
			work.socket.connect();
			work.running = true;
			try {
				// A Thread can be started only once; calling start on a finished thread throws,
				// and the catch absorbs that.
				if (!work.breathThread.isAlive()) {
					work.breathThread.start();
				}
			} catch (Exception ex) {
			
			}
		}
		GciPushManager.getManager();
	}

	@Override
	public void onDeviceIdRetry() {
		try {
			Thread.sleep(10000);//10秒后 重试
			GciPushNetWork.getNetWork().connect(debug, context);
		} catch (Exception ex) {

		}
	}
	
}
