/*
 * Starts the socket layer once per process; the singleton owns the heartbeat, reading and writing
 * threads.
 */
package com.alnevex.nutil.socket;

import android.content.Context;

public class SocketThreadManager {
	
	static private SocketThreadManager instance = null;
	
	private SocketInputThread inputThread = null;
	private SocketOutputThread outputThread = null;
	private ConnectionKeeper connectionKeeper = null;		
	
	
	private SocketThreadManager(){
		connectionKeeper = new ConnectionKeeper();
		inputThread = new SocketInputThread(); 
		outputThread = new SocketOutputThread();
	}

	/**
	 * 首次调用时连接服务器并启动心跳、接收、发送线程；收到的数据以广播 "BC"（extra "response"）发出
	 */
	public static synchronized SocketThreadManager sharedInstance(Context context) {
		if (instance == null) {
			// Set before the threads start, so the input thread sees it; the application context
			// is stored, and a context passed on later calls is ignored.
			NetManager.getInstance().context = context.getApplicationContext();
			instance = new SocketThreadManager();
			instance.connectionKeeper.start();
			instance.inputThread.start();
			instance.outputThread.start();
		}
		return instance;
	}
	
	
}
