/*
 * TCP client thread that owns one Socket and two helper threads. SendQueueRunnable writes
 * sendQueue to the socket, and ResendRunnable returns unacknowledged messages from pendingQueue to
 * sendQueue. Both queues are guarded by the static sendLock, which all instances share. connect()
 * may be called only once: it starts the helpers, opens the socket and starts this thread. The run
 * loop hands the input stream to callBack and rebuilds the socket whenever needReconnect is set.
 */
package com.alnevex.nutil.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.LinkedList;

/**
 * @describe TCP网络通道
 * 
 */
public class BaseNetWorkSocket extends Thread {
	/**
	 * 发送同步锁
	 */
	public static final Object sendLock = new Object();

	/**
	 * TCP通道状态
	 */

	private String host = null;
	private int port = 0;
	private boolean opened = false;
	/**
	 * Exit condition for this loop and both helper loops.
	 */
	boolean running = false;
	/**
	 * Set by write failures, callback failures and the periodic forced reconnect. Cleared after a
	 * successful reconnect or write.
	 */
	boolean needReconnect = true;
	Socket socket = null;

	/**
	 * 发送信息堆列
	 */
	public LinkedList<SendMessageModel> sendQueue = new LinkedList<SendMessageModel>();

	/**
	 * 继续发送信息堆列
	 */
	LinkedList<SendMessageModel> pendingQueue = new LinkedList<SendMessageModel>();
	public NetWorkSocketCallBack callBack = null;

	/**
	 * 根据TAG继续发送堆列移除对应的信息模型
	 * 
	 * @param tag
	 * @return
	 */
	public final SendMessageModel takePendingByTag(String tag) {
		SendMessageModel result = null;
		// The size check happens outside the lock. The scan returns the last match it reaches, or
		// null when no message has the tag.
		if (this.pendingQueue.size() > 0) {
			synchronized (sendLock) {
				for (int i = 0; i < this.pendingQueue.size(); i++) {
					if (!this.pendingQueue.get(i).tag.equals(tag))
						continue;
					result = this.pendingQueue.get(i);
					this.pendingQueue.remove(i);
				}
			}
		}
		return result;
	}

	/**
	 * 消息发送线程
	 */
	private Thread sendThread = new Thread(new SendQueueRunnable(this),
			"GCI-SendMessageThead-0.3s");

	@Override
	public void run() {
		// count rises once per pass and is reset to 0 by a successful reconnect. The pass that
		// finds it at 6 (the seventh pass) forces a reconnect, roughly every seven seconds plus
		// callback time.
		int count = 0;
		while (running) {
			try {
				if (count > 5) {
					count = 0;
					needReconnect = true;
				}
				count++;
				InputStream inputStream = null;
				if (needReconnect) {
					if (socket != null) {
						// The old socket is closed before it is replaced, so its stream is
						// released.
						socket.close();
					}
					socket = createSocket();
				}
				// If createSocket threw, needReconnect is still true. The outer catch sleeps one
				// second and the next pass retries.
				inputStream = socket.getInputStream();
				if (needReconnect) {
					needReconnect = false;
					count = 0;
					if (opened == false)
						opened = true;
				}
				try {
					if (this.callBack != null) {
						// A read that waits 60 s without data throws SocketTimeoutException (see
						// createSocket). It lands in this catch and forces a reconnect.
						callBack.onStreamReceived(inputStream);
					}
					Thread.sleep(1000);
				} catch (Exception e) {
					needReconnect = true;
				}

			} catch (Exception e) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e1) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 信息重发机制线程
	 */
	private Thread resendThread = new Thread(new ResendRunnable(this));

	public BaseNetWorkSocket(String address, int port) {
		this.host = address;
		this.port = port;
	}

	/**
	 * 创建TCP通道
	 * 
	 * @throws IOException
	 */
	private Socket createSocket() throws IOException {
		Socket sock = new Socket(host, port);
		// Blocking reads on this socket give up after 60 seconds.
		sock.setSoTimeout(60000);
		return sock;
	}

	/**
	 * 链接服务器
	 */
	public synchronized final void connect() {
		// running is set before the helpers start, so their loops do not exit on their first
		// check.
		running = true;
		if (this.sendThread.isAlive() == false) {
			this.sendThread.start();
		}
		if (this.resendThread.isAlive() == false) {
			this.resendThread.start();
		}
		try {
			// A failed connect is only printed. needReconnect keeps its initial true, so run()
			// keeps retrying.
			socket = createSocket();
			opened = true;
			needReconnect = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Starts this thread's run(). A second connect() would throw IllegalThreadStateException
		// here.
		super.start();
	}

	/**
	 * 断开服务器链接
	 */
	public synchronized final void disconnect() {
		// No thread is interrupted. The loops exit after their current sleep, and closing the
		// socket makes a blocked read fail.
		running = false;
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
