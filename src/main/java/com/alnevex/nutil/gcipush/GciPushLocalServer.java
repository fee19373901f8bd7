/*
 * Process-wide thread that hosts the LocalServerSocket at "GCI.PUSH.SERVER". When run, it opens
 * the remote push connection and installs LocalPushForwarder as the network receiver, so that each
 * push is fanned out to the connected local clients. It then starts the heartbeat thread and
 * accepts clients forever. The clients list is shared with HeartbeatTask and LocalPushForwarder,
 * and is only touched while mLock is held.
 */
package com.alnevex.nutil.gcipush;

import android.content.Context;
import android.net.LocalServerSocket;
import android.net.LocalSocket;

import java.util.ArrayList;
import java.util.List;

public class GciPushLocalServer extends Thread {

	/** server 单例 */
	private static GciPushLocalServer instance = null;

	/** LocalSocket 服务监听 */
	private LocalServerSocket serverSocket = null;

	/** 是否测试地址 */
	private boolean isDebug = true;

	/** 上下文 */
	private Context mContext = null;

	/** 本地的Socket链接集合 */
	List<LocalSocket> clients = new ArrayList<LocalSocket>();

	/** 线程锁 */
	Object mLock = new Object();

	/**
	 * 获取 server 单例
	 * 
	 * @return
	 */
	public static GciPushLocalServer getServer() {
		if (instance == null) {
			instance = new GciPushLocalServer();
		}
		return instance;
	}

	@Override
	public void run() {
		try {
			// If the name is already bound, this throws, and run ends without connecting or
			// accepting.
			serverSocket = new LocalServerSocket("GCI.PUSH.SERVER");
			GciPushNetWork.getNetWork().connect(isDebug, mContext);
			// Pushes parsed before this assignment find receiver null and are not forwarded.
			GciPushNetWork.getNetWork().receiver = new LocalPushForwarder(this);

			heartbeatThread.start();

			while (true) {
				try {
					LocalSocket client = serverSocket.accept();
					synchronized (mLock) {
						clients.add(client);
					}
					sleep(50);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/** 处理心跳检测的线程 */
	private Thread heartbeatThread = new Thread(new HeartbeatTask(this));

	/**
	 * 启动LocalServerSocket
	 * 
	 * @param run
	 *            是否测试地址
	 * @param context
	 *            上下文
	 */
	public final synchronized void startServer(boolean run, Context context) {
		// isDebug and mContext must be set before start(), because run() reads them on the new
		// thread.
		this.isDebug = run;
		this.mContext = context;
		if (!this.isAlive()) {
			try {
				// A finished thread cannot be restarted; the resulting exception is swallowed.
				start();
			} catch (Exception ex) {

			}
		}
	}

}
