/*
 * Links the service's progress callbacks to AuthCheckVersion. Progress values go to its dialog.
 * onFinish unbinds from the service, cancels the download notification, stops the service and
 * dismisses the dialog.
 */
package com.alnevex.nutil.version;

final class UpdateProgressListener implements OnProgressListener {
	/**
	 * 下载进度及下载完成的回调接口
	 */

	final VersionConnection connection;

	UpdateProgressListener(VersionConnection versionConnection) {
		super();
		connection = versionConnection;
	}

	// 下载完成
	@Override
	public final void onFinish() {
		// Any exception from unbinding or stopping is ignored, so the dialog is still dismissed
		// afterwards.
		try {
			if (connection.version.updateService != null) {
				connection.version.activity.unbindService(connection.version.serviceConnection);
				connection.version.updateService.notificationManager.cancel(connection.version.updateService.notificationId);// 取消通知
				connection.version.updateService.stopSelf();// 停掉服务自身
			}
		} catch (Exception e) {
		}

		if (connection.version.progressDialog.isShowing() ) {
			connection.version.progressDialog.dismiss();
		}

	}

	// 更新进度条
	@Override
	public final void onProgress(int progress) {

		if (connection.version.progressDialog.isShowing()) {
			connection.version.progressDialog.setProgress(progress);

		}

	}

}
