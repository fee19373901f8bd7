/*
 * An Android service that prepares a download location and a progress notification, then starts a
 * thread running DownloadRunnable; the results come back through UpdateMessageHandler.
 * onStartCommand reads newVersion, url and toActivity from the intent and picks external or
 * internal storage. It then resets the gciupdate folder and posts the notification before the
 * thread starts, since the runnable updates that notification. Binding returns a MsgBinder, so a
 * client in the same process can reach this instance and set progressListener. Static fields hold
 * the file locations and the cancelled flag so the runnable and the handler can read them.
 */
package com.alnevex.nutil.version;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.alnevex.nutil.base.BaseActivity;
import com.alnevex.nutil.comm.OperationFileHelper;
import com.alnevex.until.R;

import java.io.File;
import java.io.IOException;

public class VersionUpdateService extends Service {

	public VersionUpdateService() {

	}

	/**
	 * getService returns the enclosing service itself; the cast in VersionConnection relies on the
	 * binder being this class.
	 */
	public class MsgBinder extends Binder {
		// 获取服务对象
		public VersionUpdateService getService() {
			return VersionUpdateService.this;
		}
	}

	int progress = 0;

	Notification notification;

	@SuppressWarnings("deprecation")
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		try {

			newVersion = intent.getStringExtra("newVersion");
			url = intent.getStringExtra("url");
			toActivityName = intent.getStringExtra("toActivity");
		} catch (Exception e) {

		}

		// When storage is mounted, the app's own external Downloads folder is used, otherwise its
		// internal files folder. Either way the file ends up at
		// <path>/gciupdate/gciupdate_<newVersion>.apk.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			useExternalStorage = true;
			path = getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
		}
		else {
			useExternalStorage = false;
			path = getApplicationContext().getFilesDir().getAbsolutePath();
		}

		updateDir = new File(path + "/gciupdate/");
		apkDirPath = path + "/gciupdate/";
		apkFile = new File(updateDir + "/gciupdate_" + newVersion + ".apk");

		// Deletion is requested before mkdirs and createNewFile, so the new empty APK file made
		// below is not removed by it.
		OperationFileHelper.deleteDirectory(updateDir);

		updateDir.mkdirs();

		try {
			apkFile.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		notificationManager = (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);

		// Notification channels exist from API 26; the builder below uses the same "gciupdate"
		// channel id.
		if (Build.VERSION.SDK_INT >= 26) {
			notificationManager.createNotificationChannel(new NotificationChannel("gciupdate", "版本更新", NotificationManager.IMPORTANCE_LOW));
		}
		notification = new NotificationCompat.Builder(this, "gciupdate").build();
		notification.flags = Notification.FLAG_ONGOING_EVENT;
		notification.icon = R.drawable.stat_sys_download;
		contentView = new RemoteViews(getPackageName(), R.layout.notification_item);
		contentView.setTextViewText(R.id.notificationTitle, "正在下载...");
		contentView.setTextViewText(R.id.notificationPercent, "0%");
		contentView.setProgressBar(R.id.notificationProgress, 100, 0, false);
		notification.contentView = contentView;

		targetIntent = new Intent();
		targetIntent.setClassName(VersionUpdateService.this, toActivityName);
		targetIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// Tapping the notification opens the activity named by the toActivity extra, and reuses it
		// if it is already on top.
		pendingIntent = PendingIntent.getActivity(VersionUpdateService.this, 0, targetIntent, 0);
		notification.contentIntent = pendingIntent;

		notificationManager.notify(notificationId, notification);

		// The handler is built here, on the service's main thread, so result messages are handled
		// there.
		UpdateMessageHandler handler = new UpdateMessageHandler(this);
		Message message = new Message();         //消息 （msg)
		downloadThread = new Thread(new DownloadRunnable(this, message, handler));
		downloadThread.start();
		// A restart after the process is killed brings the same intent back, never a null one.
		return START_REDELIVER_INTENT;

	}

	public static File updateDir = null;

	public static File apkFile = null;

	public static String apkDirPath = "";

	private final IBinder binder = new MsgBinder();

	OnProgressListener progressListener;

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/**
	 * Shared by DownloadRunnable, which stops writing while it is true, and UpdateMessageHandler,
	 * which resets it after each result.
	 */
	static boolean cancelled = false;

	BaseActivity activity;

	private PendingIntent pendingIntent;
	private Intent targetIntent;

	NotificationManager notificationManager;
	RemoteViews contentView;

	boolean useExternalStorage;

	private String toActivityName;

	private Thread downloadThread;

	private String path;


	// 新版本名称
	String newVersion;

	// 新版本下载路径
	String url;

	/**
	 * The same id is used to post, update and cancel the download notification.
	 */
	int notificationId = 1024;// 该通知的唯一ID

   /**
    * In milliseconds, used as both the connect timeout and the read timeout.
    */
   int timeout = 10000;         //超时


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
