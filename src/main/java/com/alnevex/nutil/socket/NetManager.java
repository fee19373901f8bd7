/*
 * Lazily created, synchronized singleton holding the Context that SocketInputThread uses for
 * connectivity checks and broadcasts.
 */
package com.alnevex.nutil.socket;

import android.content.Context;

public class NetManager {
	
	Context context;
	
	static NetManager instance = null;

	public static synchronized NetManager getInstance(){
		if(instance == null){
			instance = new NetManager();
		}
		return instance;
	}
	
	private NetManager(){
		
	} 
	
	
}
