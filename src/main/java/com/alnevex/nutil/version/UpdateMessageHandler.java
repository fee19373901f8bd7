/*
 * Takes the result code from DownloadRunnable and acts on it on the looper of the thread that
 * built the handler, which is the service's main thread. Each branch first tells the progress
 * listener to finish and resets the shared cancelled flag so the next download starts fresh. When
 * the listener is set, it is UpdateProgressListener, which closes the dialog and stops the
 * service. Codes 0 and 2 and unknown codes all clear the update folder. Only code 1 without a
 * cancel goes on to install.
 */
package com.alnevex.nutil.version;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alnevex.nutil.AppUtil;
import com.alnevex.nutil.comm.OperationFileHelper;
import com.alnevex.nutil.comm.SharePreference;

final class UpdateMessageHandler extends Handler {

	/**
	 * 用来接收处理子线程发来消息的进度条的控制<br/>
	 *
	 */
	final VersionUpdateService service;

	/**
	 * The no-argument Handler constructor binds to the current thread's looper, so this must be
	 * built on a thread that has one, as onStartCommand does.
	 */
	UpdateMessageHandler(VersionUpdateService versionUpdateService) {
		super();
		service = versionUpdateService;
	}

	@SuppressLint("InlinedApi")
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {

			// 下载错误
			case 0: {

				if (null != service.progressListener) {
					service.progressListener.onFinish();
				}

				VersionUpdateService.cancelled = false;
				OperationFileHelper.deleteDirectory(VersionUpdateService.updateDir);
				Toast.makeText(service, "下载失败", Toast.LENGTH_SHORT).show();
				break;
			}

		// 下载完成
			case 1: {

				if (null != service.progressListener) {
					service.progressListener.onFinish();
				}
				// 已取消：删除下载的文件
				if (VersionUpdateService.cancelled) {
					// A cancel that came after some bytes were written still arrives as code 1, so
					// here the partial download is deleted and not installed.
					OperationFileHelper.deleteDirectory(VersionUpdateService.updateDir);
					VersionUpdateService.cancelled = false;
					break;
				}

				// The download folder path is saved under "apkDir" with commit, which writes
				// synchronously, before the install starts.
				SharePreference sharePreference = SharePreference.getInstance(service);
				SharedPreferences.Editor editor = sharePreference.preferences.edit();
				editor.putString("apkDir", VersionUpdateService.apkDirPath);
				editor.commit();

				VersionUpdateService.cancelled = false;
				AppUtil.installApk(service, VersionUpdateService.apkFile);
				break;

			}

			// 下载文件错误
			case 2: {
				if (null != service.progressListener) {
					service.progressListener.onFinish();
				}

				VersionUpdateService.cancelled = false;
				OperationFileHelper.deleteDirectory(VersionUpdateService.updateDir);
				Toast.makeText(service, "下载的文件大小有异常", Toast.LENGTH_SHORT).show();
				break;
			}

			default: {

				if (null != service.progressListener) {
					service.progressListener.onFinish();
				}

				VersionUpdateService.cancelled = false;
				OperationFileHelper.deleteDirectory(VersionUpdateService.updateDir);
				break;
			}

		}
	}

}
