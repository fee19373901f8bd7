package com.alnevex.nutil.gcipush;

import android.content.Context;

final class MessageDispatcher implements Runnable {
	
	MessageDispatcher(GciPushManager instance, String str, Context ctx){
		message = str;
		manager = instance;
		context = ctx;
	}
     
	final GciPushManager manager;
	
	final String message;
	
	final Context context;

	@Override
	public final void run() {
	}
}
