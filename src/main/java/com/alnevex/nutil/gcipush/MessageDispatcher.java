/*
 * Handles one forwarded push on its own thread. It parses the JSON into a MessageModel, passes
 * that to the registered receive callback, and posts a notification with the message's title and
 * content. Tapping the notification opens the app's launch activity.
 */
package com.alnevex.nutil.gcipush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.alnevex.nutil.comm.CommonTool;

final class MessageDispatcher implements Runnable {
	
	MessageDispatcher(GciPushManager instance, String pushMessage, Context ctx){
		message = pushMessage;
		manager = instance;
		context = ctx;
	}
     
	final GciPushManager manager;
	
	final String message;
	
	final Context context;

	/** 交给注册的回调，并显示通知（点击打开应用） */
	@Override
	public final void run() {
		// Malformed JSON throws here and ends the thread before the callback or notification runs.
		MessageModel model = CommonTool.gson.fromJson(message, MessageModel.class);
		if (manager.receiveCallBack != null) {
			manager.receiveCallBack.onReceive(context, model);
		}
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= 26) {
			// Channels are required from API 26 on; creating one again with the same id for each
			// message is permitted.
			notificationManager.createNotificationChannel(new NotificationChannel("gcipush", "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
		}
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The id is the message hash, so an identical message replaces its earlier notification
		// instead of adding another.
		notificationManager.notify(message.hashCode(), new NotificationCompat.Builder(context, "gcipush")
				.setSmallIcon(context.getApplicationInfo().icon).setContentTitle(model.Title).setContentText(model.Content)
				.setAutoCancel(true).setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE)).build());
	}
}
