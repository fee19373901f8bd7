/*
 * Performs one download on a worker thread. It resolves the save path, makes sure the file exists,
 * and opens an HTTP connection that resumes from the file's current length. It then streams the
 * body into the file in 10 KB chunks. Progress, the connection and both streams are kept in the
 * task's fields, which is how the task and this runnable share state, and every event goes to the
 * task's listener when one is set.
 */
package com.alnevex.nutil.file;

import com.alnevex.nutil.comm.CommonTool;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class DownLoadRunnable implements Runnable {

    final DownLoadFileTask task;
    DownLoadRunnable(DownLoadFileTask task) {
        this.task = task;
    }
    @Override
    public final void run() {
        try {
            // With the three-argument constructor savePath is empty, so FileHelp's default
            // download path is used.
            if (CommonTool.isEmpty(task.savePath)) {
                task.savePath = FileHelp.getDownloadFilePath(task.mContext, task.fileName);
            }

            File downloadFile = new File(task.savePath);
            if (!downloadFile.getParentFile().exists()) {
                downloadFile.getParentFile().mkdirs();
            }
            if (!downloadFile.exists()) {
                downloadFile.createNewFile();
            }
            URL url1 = new URL(task.url);
            new StringBuilder("保存地址: ").append(task.savePath);
            if (task.listener != null) {
                task.listener.onStart(task.url, task.savePath);
            }
            task.connection = (HttpURLConnection) url1.openConnection();
            if (task.usePost)
                task.connection.setRequestMethod("POST");

            task.connection.setConnectTimeout(task.timeoutMillis);
            task.connection.setReadTimeout(task.timeoutMillis);
            // A file that already holds bytes is resumed: for example, 4000 bytes on disk sends
            // the header bytes=4000-.
            if (downloadFile.length() > 0) {
                task.connection.setRequestProperty("Range", "bytes=" + downloadFile.length() + "-");
                task.downloadedSize = downloadFile.length();
                task.totalSize = task.downloadedSize;
            }
            long contentLength = task.connection.getContentLength();
            int HttpCode = task.connection.getResponseCode();
            // Only a 206 answer keeps the earlier bytes; any other code resets the count, and the
            // output stream below then truncates the file instead of appending.
            if (HttpCode != HttpURLConnection.HTTP_PARTIAL) {
                task.downloadedSize = 0;
            }
            // Example: 4000 bytes kept and a Content-Length of 6000 give totalSize 10000; an
            // unknown length gives -1, which turns off progress reports.
            task.totalSize = contentLength < 0 ? -1 : task.downloadedSize + contentLength;
            // A 404 is reported here only when a listener exists; without one, the code falls
            // through to getInputStream, and the exception it throws lands in the catch below.
            if (HttpCode == 404 && task.listener != null) {
                task.listener.onError(task.url, "Fail=>404");
            } else {
                task.inputStream = task.connection.getInputStream();
                task.outputStream = new FileOutputStream(downloadFile, HttpCode == HttpURLConnection.HTTP_PARTIAL);
                byte[] bytes = new byte[1024 * 10];
                int c;
                while ((c = task.inputStream.read(bytes)) != -1 && task
                        .started) {
                    task.outputStream.write(bytes, 0, c);
                    task.downloadedSize += c;
                    long nowTime = System.currentTimeMillis();
                    // Report progress at most once per second
                    if (nowTime - task.lastProgressTime >= 1000 && task.listener != null && task.totalSize > 0) {
                        // Percentage of the whole file, for example 2500 of 10000 bytes gives 25.
                        int currentOffset = (int) Math.round(((double) task.downloadedSize / (double) task.totalSize) * 100);
                        task.listener.onProgress(currentOffset);
                        task.lastProgressTime = System.currentTimeMillis();
                    }
                }
                // Also reached when the loop ends because started went false; the first argument
                // passed here is the save path, not the URL.
                if (task.listener != null) {
                    task.listener.onComplete(task.savePath, task.downloadedSize, task.totalSize);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (task.listener != null) {
                task.listener.onError(task.url, ex.getMessage());
            }
        } finally {
            // Runs after both success and failure; any exception while closing is swallowed.
            try {
                if (task.connection != null) {
                    task.connection.disconnect();
                    task.connection = null;
                }
                if (task.inputStream != null)
                    task.inputStream.close();
                if (task.outputStream != null) {
                    task.outputStream.flush();
                }
                task.outputStream.close();
            } catch (Exception e) {
            }

        }
    }
}
