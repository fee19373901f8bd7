/*
 * Checks the local clients: about once a second, it writes a frame of ff 00 00 ff, a 4-byte length
 * and the text "Heat" to each client of the local server. Clients whose write fails are dropped.
 */
package com.alnevex.nutil.gcipush;

import com.alnevex.nutil.net.GciNetWorkTool;

import java.util.ArrayList;
import java.util.List;

import android.net.LocalSocket;

final class HeartbeatTask implements Runnable {
	
	/**
	 * @param localPushServer 本地监听
	 */
	HeartbeatTask(final GciPushLocalServer localPushServer) {
		server= localPushServer;
	}
    
	final GciPushLocalServer server;
	
	@Override
	public final void run() {
		while (true) {
			try {
				String heartbeat = "Heat";
				byte[] body = heartbeat.getBytes();
				// The frame is 12 bytes: 4 marker, 4 length and 4 body. CoreReader only reads
				// bodies longer than 10 bytes, so it skips this one and resyncs on the next
				// marker.
				byte[] bytes = new byte[body.length + 8];
				bytes[0] = -1;
				bytes[1] = 0;
				bytes[2] = 0;
				bytes[3] = -1;
				GciNetWorkTool.longToBytes(bytes, body.length, 4, 8);
				System.arraycopy(body, 0, bytes, 8, body.length);
				try {
					synchronized (server.mLock) {
						// Failed clients are collected and removed after the loop, since removing
						// from clients inside the for-each would throw
						// ConcurrentModificationException.
						List<LocalSocket> removeList = new ArrayList<LocalSocket>();
						for (LocalSocket client : server.clients) {
							try {
								client.getOutputStream().write(bytes);
								client.getOutputStream().flush();
							} catch (Exception ex) {
								removeList.add(client);
							}
						}
						for (LocalSocket client : removeList) {
							server.clients.remove(client);
							try {
								client.close();
							} catch (Exception ex) {
							}
						}
					}
				} catch(Exception ex) {
				}
				Thread.sleep(1000); 
			} catch (Exception ex) {
			}
		}
	}
}
