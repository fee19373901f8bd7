/*
 * Runs on a background thread and streams the APK from the service's url into apkFile, moving the
 * service's progress, notification and listener in steps of five. When it ends, it sets the shared
 * Message's what and sends it to the handler: 1 when some bytes were written, 2 when none were,
 * and 0 on any exception, including the 404 case. The service fields url, timeout,
 * useExternalStorage and progress must be set before run starts. The static cancelled flag is
 * checked for each chunk.
 */
package com.alnevex.nutil.version;

import android.os.Handler;
import android.os.Message;

import com.alnevex.until.R;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;

@SuppressWarnings("deprecation")
final class DownloadRunnable implements Runnable {

	final VersionUpdateService service;

	final Handler handler;

	final Message message;

	DownloadRunnable(VersionUpdateService versionUpdateService, Message resultMessage, Handler handler) {
		super();
		service = versionUpdateService;
		message = resultMessage;
		this.handler = handler;
	}

	@Override
	public final void run() {
		HttpURLConnection connection = null;
		InputStream inputStream = null;
		FileOutputStream fos = null;
		FileOutputStream fosPrivate = null;
		try {

			long longFileSize = 0;

			String fileUrl = service.url;

			String fileName = VersionUpdateService.apkFile.toString();

			// 计算程序大小
			URL url = new URL(fileUrl);
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(service.timeout);
			connection.setReadTimeout(service.timeout);
			// getContentLength gives the size in bytes from the response header; it is the divisor
			// for the percentage below.
			longFileSize = connection.getContentLength();

			// 响应码为404
			if (connection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
				throw new Exception("fail!");
			}

			// 获得输入流
			inputStream = connection.getInputStream();

			// 输出流 获得输出流（sd卡或app内部存储）
			fos = null;
			fosPrivate = null;
			// Both branches open the same file; the flag only picks which stream variable holds
			// it, and the later writes and close follow the same flag.
			if (service.useExternalStorage) {
				fos = new FileOutputStream(fileName, false);
			}
			else {
				fosPrivate = new FileOutputStream(fileName, false);
			}

			byte[] readByte = new byte[1024];  // 设置整数 用来接收文件流
			int readedLength = 0;   //接收的字节数
			long totalLength = 0;   //已接收的总字节数

			while ((readedLength = inputStream.read(readByte)) != -1) {

				// 已取消时继续读取但不再写入
				if (!VersionUpdateService.cancelled) {

					// 输出文件
					if (service.useExternalStorage) {
						fos.write(readByte, 0, readedLength);
					}
					else {
						fosPrivate.write(readByte, 0, readedLength);
					}
					// Only written bytes are counted, so a cancel before the first chunk leaves
					// totalLength at 0 and leads to code 2.
					totalLength += readedLength;

					// Progress moves at most 5 per chunk: the first chunk always sets it to 5, and
					// after that it rises when the percentage reaches progress plus 5. With a
					// 200000-byte file, 20000 bytes read gives 10%, and 10 - 5 >= 5, so progress
					// becomes 10.
					if (service.progress == 0 || (totalLength * 100 / longFileSize) - 5 >= service.progress) {
						service.progress += 5;
						// 改变进度条
						if (null != service.progressListener) {
							service.progressListener.onProgress(service.progress);
						}
						service.contentView.setTextViewText(R.id.notificationPercent, service.progress + "%");
						service.contentView.setProgressBar(R.id.notificationProgress, 100, service.progress, false);
						service.notificationManager.notify(service.notificationId, service.notification);
					}
				}
			}

			// 断开连接
			if (connection != null) {
				connection.disconnect();
			}
			// 输入输出流关闭
			inputStream.close();

			if (service.useExternalStorage) {
				fos.close();
			}
			else {
				fosPrivate.close();
			}

			// 完成更新
			if (totalLength > 0) {
				message.what = 1;
				handler.sendMessage(message);// 发送消息到主线程
			}
			else {
				message.what = 2;
				handler.sendMessage(message);// 发送消息到主线程
			}
		} catch (Exception e) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);

			Throwable c = e.getCause();
			while (c != null) {
				c.printStackTrace(pw);
				c = c.getCause();
			}

			pw.close();
			String error = sw.toString();

			// 出错时关闭输入输出流并断开连接
			closeQuietly(inputStream);
			closeQuietly(fos);
			closeQuietly(fosPrivate);
			if (connection != null) {
				connection.disconnect();
			}

			message.what = 0;
			handler.sendMessage(message);// 发送消息到主线程
		}
	}

	/**
	 * Closes the given stream, does nothing for null, and swallows any exception from close.
	 */
	private static void closeQuietly(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (Exception ignored) {
		}
	}

}
