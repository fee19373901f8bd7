/*
 * Sends queued MsgEntity byte arrays over the TCPClient channel on its own thread and reports each
 * result to the entry's Handler. Each pass walks the queue once, then the thread waits on its own
 * monitor until notified.
 */
package com.alnevex.nutil.socket;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SocketOutputThread extends Thread{
	private static String tag = "socketOutputThread";
	private boolean running = true;
	
	private List<MsgEntity> pendingMessages = new CopyOnWriteArrayList<MsgEntity>();
	
	private static boolean sendBytes(byte[] bytes)throws Exception
	{
		if(bytes == null){
			return false;
		}		
		try{
			TCPClient client = TCPClient.getInstance();
			ByteBuffer packet = ByteBuffer.wrap(bytes);
			if(client.channel == null){
				throw new IOException();
			}
			// A non-blocking write may take only part of the buffer, so this loops until every
			// byte has gone.
			while(packet.hasRemaining()){
				client.channel.write(packet);
			}
			return true;
		}catch(Exception e){
			throw e;
		}
	}
	
	@Override
	public void run() {
		while(running){	
			synchronized(pendingMessages){
				for(MsgEntity msg : pendingMessages){
					Handler mHandler = msg.mHandler;
					try {
						sendBytes(msg.bytes);
						// Only successful entries leave the list; failed ones stay and are tried
						// again on the next pass. The copy-on-write list lets this removal happen
						// during iteration.
						pendingMessages.remove(msg);
						if(mHandler != null){
							Message message = new Message();
							message.obj = msg.bytes;
							// what is 1 for sent and 0 for failed; obj carries the original bytes.
							message.what = 1;
							mHandler.sendMessage(message);
						}
					} catch (Exception e) {
						e.printStackTrace();
						if(mHandler != null){
							Message message = new Message();
							message.obj = msg.bytes;
							message.what = 0;
							mHandler.sendMessage(message);
						}
					}
				}
			}
			synchronized (this){
				try {
					wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}				
			}
		}
	}


}
