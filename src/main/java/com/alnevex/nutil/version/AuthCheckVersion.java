package com.alnevex.nutil.version;

import android.app.ProgressDialog;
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
}
