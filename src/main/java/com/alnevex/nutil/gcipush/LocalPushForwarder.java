/*
 * Receiver that the local server installs on GciPushNetWork. Each push message string is framed as
 * ff 00 00 ff, a 4-byte length and the string bytes, then written to every connected local client
 * while the server lock is held. A client whose write fails is closed at once and removed after
 * the loop.
 */
package com.alnevex.nutil.gcipush;

import android.net.LocalSocket;

import com.alnevex.nutil.net.GciNetWorkTool;

import java.util.ArrayList;
import java.util.List;

final class LocalPushForwarder implements GciPushNetWork.ReciverPushCallBack {
	
	/**
	 * @param localPushServer 本地监听
	 */
	LocalPushForwarder(final GciPushLocalServer localPushServer) {
		server = localPushServer;
	}
    
	final GciPushLocalServer server;
	
	@Override
	public final void onMessage(String message) {
		// On Android the default charset is UTF-8, which matches how CoreReader decodes the body.
		byte[] body = message.getBytes();
		byte[] bytes = new byte[body.length + 8];
		bytes[0] = -1;
		bytes[1] = 0;
		bytes[2] = 0;
		bytes[3] = -1;
        GciNetWorkTool.longToBytes(bytes, body.length, 4, 8);
        System.arraycopy(body, 0, bytes, 8, body.length);
        try {
        	synchronized (server.mLock) {
        		// Removal is deferred because the for-each over clients cannot remove elements
        		// while it iterates.
        		List<LocalSocket> removeList = new ArrayList<LocalSocket>();
        		for (LocalSocket client : server.clients) {
                	try {
                		client.getOutputStream().write(bytes);
                		client.getOutputStream().flush();
                	} catch(Exception ex) {
                	    removeList.add(client);
                	    try {
                	        client.close();
                	    } catch (Exception closeEx) {
                	    }
                	}
                }
        		for (LocalSocket client : removeList) {
        			server.clients.remove(client);
        		}
        	}		
        } catch (Exception ex) {
        }
	}

}
