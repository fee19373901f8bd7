/*
 * Links AuthCheckVersion to the bound VersionUpdateService. On connection it unwraps the local
 * binder to reach the service instance and stores it on the AuthCheckVersion. It then gives the
 * service an UpdateProgressListener, so later progress reports reach the dialog. Disconnection
 * does nothing.
 */
package com.alnevex.nutil.version;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class VersionConnection implements ServiceConnection {
	/**
	 * 绑定服务和Activity
	 */

	final AuthCheckVersion version;

	VersionConnection(AuthCheckVersion version) {

		this.version = version;

	}

	/**
	 * 服务连接
	 */
	@Override
	public final void onServiceConnected(ComponentName className, IBinder service) {
		// 获取服务对象
		version.updateService = ((VersionUpdateService.MsgBinder) service).getService();

		// 注册回调接口
		version.updateService.progressListener = new UpdateProgressListener(this);

	}

	@Override
	public final void onServiceDisconnected(ComponentName className) {
	}

}
