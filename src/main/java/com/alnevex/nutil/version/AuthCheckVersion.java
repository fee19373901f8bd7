/*
 * Starts an APK download: update keeps one shared instance, shows a horizontal progress dialog
 * scaled 0 to 100, then starts and binds VersionUpdateService. Binding reaches VersionConnection,
 * which gives the service a listener that moves this dialog and tears everything down when the
 * download ends.
 */
package com.alnevex.nutil.version;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.alnevex.nutil.base.BaseActivity;

/**
 * 版本更新
 */
public class AuthCheckVersion {
	static BaseActivity activity;
	private static AuthCheckVersion instance = null;
	VersionUpdateService updateService;
	public ServiceConnection serviceConnection = new VersionConnection(this);
	ProgressDialog progressDialog ;

	/**
	 * 下载并安装新版本：启动并绑定 VersionUpdateService，进度显示在对话框和通知里
	 */
	public static void update(BaseActivity context, String newVersion, String url) {
		if (instance == null) {
			instance = new AuthCheckVersion();
		}
		activity = context;
		instance.progressDialog = new ProgressDialog(context);
		instance.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		instance.progressDialog.setMax(100);
		instance.progressDialog.show();
		Intent intent = new Intent(context, VersionUpdateService.class);
		intent.putExtra("newVersion", newVersion);
		intent.putExtra("url", url);
		// These three extra keys must match the ones onStartCommand reads; toActivity names the
		// activity the notification reopens.
		intent.putExtra("toActivity", context.getClass().getName());
		context.startService(intent);
		// Starting before binding keeps the service running on its own until it calls stopSelf,
		// not only while bound.
		context.bindService(intent, instance.serviceConnection, Context.BIND_AUTO_CREATE);
	}
}
