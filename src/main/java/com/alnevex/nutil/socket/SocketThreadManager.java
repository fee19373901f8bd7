package com.alnevex.nutil.socket;

public class SocketThreadManager {
	
	static private SocketThreadManager instance = null;
	
	private SocketInputThread inputThread = null;
	private SocketOutputThread outputThread = null;
	private ConnectionKeeper connectionKeeper = null;		
	
	
	/**
	 * Building ConnectionKeeper first creates the TCPClient singleton, which connects straight
	 * away.
	 */
	private SocketThreadManager(){
		connectionKeeper = new ConnectionKeeper();
		inputThread = new SocketInputThread(); 
		outputThread = new SocketOutputThread();
	}
	
	
}
