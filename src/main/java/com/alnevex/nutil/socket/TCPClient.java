package com.alnevex.nutil.socket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;

public class TCPClient{
	static private TCPClient instance = null;
	private String host;
	private int port;//服务端口
	private volatile Selector selector;
	volatile SocketChannel channel; //非阻塞加入后，就必需使用Selector对象
	public volatile boolean connected = false;

	public static synchronized TCPClient getInstance(){
		if(null == instance){
			instance = new TCPClient(System.getProperty("nutil.socket.host", "127.0.0.1"));
		}
		return instance;
	}
	
	private TCPClient(String ip){
		host = ip;
		port = Integer.getInteger("nutil.socket.port", 8012);
		try{
			// Construction never throws; after a failed connect the null channel makes the next
			// heartbeat return false, so ConnectionKeeper calls reconnect.
			initialize();
			connected = true;
		}catch(IOException e){
			connected = false;
			e.printStackTrace();
		}catch(Exception e){
			connected = false;
			e.printStackTrace();
		}		
		
	}
	
	private void initialize() throws IOException{
		boolean ok = false;
		try{
			// Connects in blocking mode first, so the call returns only once the connection is
			// made or fails.
			channel = SocketChannel.open(new InetSocketAddress(host, port));
			if(channel != null){
				Socket socket = channel.socket();
				socket.setTcpNoDelay(false);
				socket.setKeepAlive(true);
				socket.setSoTimeout(15000);
				
				channel.configureBlocking(false);//只有关闭阻塞时，channel才能注册选择器
				selector = Selector.open();
				if(selector != null){
					channel.register(selector, SelectionKey.OP_READ);//Selector.open()并不能决定数量，register后会新建一个selectionKey，这个才是监听数量标准
					ok = true;
				}
			}
		}finally{
			// On failure the selector and channel are closed before the exception propagates.
			if(ok == false && selector != null){
				selector.close();
			}
			if(!ok){
				channel.close();
			}
		}
	}	

	/**
	 * Synchronized with reconnect, so callers get either the old or the new selector, not one
	 * being replaced.
	 */
	public final synchronized Selector getSelector() {
		return selector;
	}
		
	/*重联服务器*/
	public final synchronized boolean reconnect() {
		// Close errors are ignored because the old channel and selector are discarded anyway.
		try {
			if (channel != null) {
				channel.close();
			}
		} catch (IOException ex) {
		}
		try {
			if (this.selector != null) {
				this.selector.close();
			}
		} catch (IOException ex1) {
		}
		try {
			this.initialize();			
			connected = true;
		} catch (IOException e) {
			connected = false;
			e.printStackTrace();
		}catch(Exception e){
			connected = false;
			e.printStackTrace();	
		}
		
		return connected;
	}	
	
	/*发送心跳包*/
	public final boolean sendUrgentHeartbeat() {
		boolean ok = false;
		try {
			if (this.channel != null) {
				// Sends one byte of TCP urgent data; only its low eight bits are used. A failure
				// here returns false, which ConnectionKeeper treats as a dropped server.
				this.channel.socket().sendUrgentData(0xFF);
				ok = true;
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();	
		}
		return ok;		
	}
	
	
}
