/*
 * Reads from the shared TCPClient channel in a loop and rebroadcasts the decoded text. Each pass
 * checks, through the Context held by NetManager, that some network is connected. It then blocks
 * on the client's selector and, for each readable key, reads into one 1024-byte buffer kept across
 * reads and decodes it as UTF-8. The text goes out as an Intent with action "BC" and extra
 * "response". When reconnect closes the selector, the loop leaves select and picks up the new
 * selector on the next pass.
 */
package com.alnevex.nutil.socket;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CoderResult;

public class SocketInputThread extends Thread{
	private static String tag = "socket";	
	private boolean running = true;
	private final ByteBuffer readBuffer = ByteBuffer.allocate(1024);

	
	@Override
	public void run() {		
		while(running){
			boolean networkConnected = false;
			NetManager inst = NetManager.getInstance(); 
			// With no Context yet, networkConnected stays false and the pass is skipped.
			if(inst.context != null){
				ConnectivityManager manager = (ConnectivityManager)inst.context.getSystemService(Context.CONNECTIVITY_SERVICE);
				if(manager != null){
					NetworkInfo[] networks = manager.getAllNetworkInfo();
					if(networks!=null){
						for(int i =0;i<networks.length;i++){
							if(networks[i].getState() == NetworkInfo.State.CONNECTED){
								networkConnected = true;
								break;
							}
						}
					}
				}				
			}
			
			if(!networkConnected){
				continue;
			}
			
			TCPClient client = TCPClient.getInstance();
			// Only pauses; after the three seconds it still goes on to the selector below.
			if(!client.connected || client.channel == null || !client.channel.isConnected() ){
				try {
					sleep(3000);//继续等待ConnectionKeeper重连网络
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
			//触发读事件
			Selector selector = TCPClient.getInstance().getSelector();
			if(selector != null){
				try{
					// The inner loop ends when select returns zero keys, which sends control back
					// to the network check.
					while(selector.select()>0) {//此方法会阻塞等待Selector上发生了感兴趣的事件，如果发生就会返回事件种类 (register了几种事件就有可能返回几)，否则就会一直阻塞
						java.util.Set<SelectionKey> events = selector.selectedKeys();//取到所有有事件发生的SelectionKey（她代表了之前的注册关系），每一个表示一个感兴趣的事件
						for(SelectionKey event :events){//遍历所有的事件并取出对应的信息处理。发生事件的key可能是一个connect或是read，如果是选择的读，一定要处理完数据。
							if(event.isReadable()){
								SocketChannel sc = (SocketChannel)event.channel();//通过key来取到对应的Channel
								ByteBuffer buffer = readBuffer; //申请一个byte buffer
								
								try{
									// At end of stream, clear then flip leaves position and limit
									// at 0, so nothing is decoded, no broadcast is sent, and
									// compact restores an empty writable buffer.
									if(sc.read(buffer) < 0){
										event.cancel();//对方已关闭，等ConnectionKeeper重连
										buffer.clear();
									}
								}catch(IOException e){
									e.printStackTrace();
								}
								
								buffer.flip();//HBuffer有2个index，写index和读index,此时应该由写切换到读了 
								try{
									// A multi-byte character cut at the buffer end is kept for the
									// next read; malformed input is only logged.
									CharBuffer out = CharBuffer.allocate(buffer.remaining());
									CoderResult cr = Charset.forName("UTF-8").newDecoder().decode(buffer, out, false);
									if(cr.isError()){
										cr.throwException();
									}
									out.flip();
									String firstConnectedResponse = out.toString();//将packet的数据读到本地
									Intent i = new Intent("BC"); //创建一个newMsgAction的Intent
									i.putExtra("response", firstConnectedResponse); //把响应放入
									if(firstConnectedResponse.length() > 0){
										inst.context.sendBroadcast(i);
									}
								}catch(CharacterCodingException e){
									e.printStackTrace();
									// Marks the whole chunk as consumed so the compact below
									// discards it.
									buffer.position(buffer.limit());
								}		
								// Example: 10 bytes are read and the last 2 begin a 3-byte
								// character; decoding consumes 8, compact moves the 2 to the start
								// and sets position 2, so the next read appends after them.
								buffer.compact();//此时应该由读切换到写了;compact()保留未解码的尾部字节
								
								try{
									event.interestOps(SelectionKey.OP_READ);//将此对应的channel设为之前对各种事件的兴趣设置
									selector.selectedKeys().remove(event);//处理 完，就从事件集合中删除
								}catch(CancelledKeyException e){
									e.printStackTrace();
								}
							}
						}
					}
				}catch(IOException e){
					e.printStackTrace();
				}catch(ClosedSelectorException e){
					// 选择器已关闭，等待重连
				}
			}
		}
	}
}
