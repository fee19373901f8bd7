/*
 * Runs in the client-side push service and reads the frames that the local server forwards over
 * the LocalSocket. Each frame is found by scanning for the bytes ff 00 00 ff, followed by a 4-byte
 * length and a UTF-8 JSON body. Each accepted body is handed to a new MessageDispatcher thread.
 * Before dispatching, it restores the receive callback from the class name saved in preferences if
 * none is set. On a read failure it calls init() to reconnect, then sleeps 4 seconds and starts
 * over.
 */
package com.alnevex.nutil.gcipush;

import android.content.SharedPreferences;

import com.alnevex.nutil.comm.SharePreference;
import com.alnevex.nutil.net.GciNetWorkTool;

import java.io.InputStream;
import java.nio.charset.Charset;

final class CoreReader implements Runnable {
	
	CoreReader(GciPushCore instance){
		core = instance;
	}
     
	final GciPushCore core;

	/** 服务端消息体上限为 15000 字节（gb2312），转发时重新编码后每字节最多占 3 字节 */
	private static final int MAX_BODY_LENGTH = 15000 * 3;
	
	@Override
	public final void run() {
		while (true) {
			boolean success = false;
			try {
				if (core.localSocket != null && core.localSocket.isConnected()) {
					while (true) {
						InputStream inputStream = core.localSocket.getInputStream();
						// Reads one byte into the last slot of the 4-byte window. With the shifts
						// below, the window always holds the last four bytes read, so the marker
						// is found at any offset in the stream.
						GciNetWorkTool.readFully(inputStream, core.syncHeader, core.syncHeader.length - 1, 1);
						boolean flag = core.syncHeader[0] == (byte) 0xff && core.syncHeader[1] == (byte) 0x0 && core.syncHeader[2] == (byte) 0x0 && core.syncHeader[3] == (byte) 0xff;
						if (!flag) {
							core.syncHeader[0] = core.syncHeader[1];
							core.syncHeader[1] = core.syncHeader[2];
							core.syncHeader[2] = core.syncHeader[3];
						} else {
							// The window is zeroed so the marker bytes cannot take part in the
							// next match.
							for (int i = 0; i < core.syncHeader.length; i++) {
								core.syncHeader[i] = 0;
							}
							byte[] b = new byte[4];						
							GciNetWorkTool.readFully(core.localSocket.getInputStream(), b, 0, 4);
							int bodyLength = (int) GciNetWorkTool.bytesToLong(b, 0, 4);
							// Bodies of 10 bytes or fewer, such as the 4-byte "Heat" heartbeat
							// from HeartbeatTask, are not read. Neither are bodies of 45000 bytes
							// or more. In both cases the scan resumes on the bytes that follow the
							// length.
							if (bodyLength > 10 && bodyLength < MAX_BODY_LENGTH) {
								byte[] body = new byte[bodyLength];
								GciNetWorkTool.readFully(core.localSocket.getInputStream(), body, 0, body.length);
								String message = new String(body, 0, body.length, Charset.forName("utf-8"));
								
								GciPushManager manager = GciPushManager.getManager();
								// A fresh process starts with no callback, so the class name saved
								// by setReceiveCallBack is used to build one through its
								// no-argument constructor.
								if (manager.receiveCallBack == null) {
									//如果没有配置回调，尝试从配置文件中读取配置
									String className = SharePreference.getInstance(core).preferences.getString("pushCallBack", "");
									if (className != null && !"".equals(className)) {
										try {
											Class<?> classType = Class.forName(className);
											GciPushReciveCallBack reciveCallBack = (GciPushReciveCallBack)classType.newInstance();
											if (reciveCallBack != null) {
												SharedPreferences.Editor editor = SharePreference.getInstance(core).preferences.edit();
												editor.putString("pushCallBack", className);
												editor.commit();
												manager.receiveCallBack = reciveCallBack;
											}
										} catch (Exception ex) {
											new StringBuilder().append(className).append("反射错误！！");
										} 
									}
								}
								// Each message gets its own thread, so a slow callback or
								// notification does not hold up reading the next frame.
								Thread thread = new Thread(new MessageDispatcher(manager, message, core));
								thread.start();
							}
						}
					}
				} else {
					// With no connected socket, init() tries to connect or starts the server
					// service, and the outer loop tries again after the pause.
					core.init();
				}
				success = true;
			} catch (Exception ex) {
			}

			// Reached when the read loop throws, for example when the server side closes the
			// socket; the inner loop has no other exit.
			if (!success) {
				core.init();
			}

			try {
				Thread.sleep(4000);
			} catch (Exception ex) {
			}
		}
	}
}
