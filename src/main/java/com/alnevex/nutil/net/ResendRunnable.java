/*
 * Every two seconds while the socket is running, takes sendLock and drains pendingQueue. Messages
 * sent at least 5 s ago with retryCount up to 5 go back to sendQueue. Newer messages are kept, and
 * the rest are dropped.
 */
package com.alnevex.nutil.net;

import java.util.ArrayList;
import java.util.List;

final class ResendRunnable implements Runnable {
	final BaseNetWorkSocket socket;

	ResendRunnable(BaseNetWorkSocket client) {
		this.socket = client;
	}

	@Override
	public final void run() {
		List<SendMessageModel> timeoutList = new ArrayList<SendMessageModel>();
		while (socket.running) {
			try {
				if (socket.pendingQueue.size() > 0) {
					synchronized (BaseNetWorkSocket.sendLock) {
						while (socket.pendingQueue.size() != 0) {
							SendMessageModel model = socket.pendingQueue.get(0);
							if (model != null) {
								if (System.currentTimeMillis() - model.sendTime >= 5000L) {
									// retryCount is incremented only when the connection looks
									// usable, so requeues during a disconnect are not counted. A
									// message reaching 6 is dropped on its next check.
									if (model.retryCount <= 5) {
										if (socket.needReconnect || socket.socket == null
												|| !socket.socket.isConnected()) {
										} else {
											model.retryCount++;
										}
										// Each requeued message goes to the front of sendQueue, so
										// several expired messages are resent in reverse order.
										socket.sendQueue.addFirst(model);
									}
								} else {
									// Messages still inside the 5 s window are collected here and
									// appended back after the drain.
									timeoutList.add(model);
								}
							}
							try {
								// The head is always removed, null entries included, so the inner
								// loop ends.
								socket.pendingQueue.remove(0);
							} catch (Exception e) {
							}

						}
						if (timeoutList.size() > 0) {
							socket.pendingQueue.addAll(timeoutList);
							timeoutList.clear();
						}
					}
				}
				Thread.sleep(2000);
			} catch (Exception e) {
			}
		}
	}
}
