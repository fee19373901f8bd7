/*
 * While the socket is running, takes the head of sendQueue under sendLock and writes and flushes
 * its bytes. Messages with needAck are first recorded in pendingQueue with a fresh sendTime. A
 * write failure only sets needReconnect, and BaseNetWorkSocket's read loop rebuilds the socket. An
 * empty queue is checked again every 300 ms.
 */
package com.alnevex.nutil.net;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

final class SendQueueRunnable implements Runnable {
	final BaseNetWorkSocket bnetSocket;

	SendQueueRunnable(BaseNetWorkSocket client) {
		this.bnetSocket = client;
	}

	@Override
	public final void run() {
		while (bnetSocket.running) {
			try {
				if (bnetSocket.sendQueue.size() > 0) {
					synchronized (BaseNetWorkSocket.sendLock) {
						SendMessageModel curMessage = bnetSocket.sendQueue
								.getFirst();
						bnetSocket.sendQueue.removeFirst();
						// continue leaves the synchronized block, releasing sendLock before the
						// next poll.
						if (curMessage == null)
							continue;
						// The message goes into pendingQueue before the write, so ResendRunnable
						// retries it after 5 s even if the write fails.
						if (curMessage.needAck) {
							curMessage.sendTime = System.currentTimeMillis();
							bnetSocket.pendingQueue.add(curMessage);
						}
						try {
							// A null socket throws NullPointerException, which the outer catch
							// swallows. Only needAck messages survive that, through pendingQueue.
							bnetSocket.socket.getOutputStream().write(
									curMessage.data, 0, curMessage.data.length);
							bnetSocket.socket.getOutputStream().flush();
							// A successful write clears a reconnect that was requested but not yet
							// carried out.
							if (bnetSocket.needReconnect) {
								bnetSocket.needReconnect = false;
							}
						} catch (UnsupportedEncodingException e) {
							if (!bnetSocket.needReconnect) {
								bnetSocket.needReconnect = true;
							}
						} catch (IOException e) {
							if (!bnetSocket.needReconnect) {
								bnetSocket.needReconnect = true;
							}
						}
					}
				} else {
					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
			}
		}
	}
}
