/*
 * Holds the settings and shared state of one HTTP download. start2 stores the listener and runs
 * DownLoadRunnable on a new thread, and that worker reads and writes these package fields
 * directly. A task starts at most once, because the started flag is checked first.
 */
package com.alnevex.nutil.file;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class DownLoadFileTask {
    /**
     * Set by start2; the worker's copy loop stops as soon as it reads false.
     */
    boolean started = false;
    String savePath = "";
    String url = "";
    DownLoadFileListener listener = null;
    /**
     * 30 minutes (1,800,000 ms), used for both the connect and the read timeout.
     */
    int timeoutMillis = 1000 * 60 * 30;
    long totalSize = 0;
    Context mContext = null;
    String fileName = "";
    long downloadedSize = 0;
    long lastProgressTime = 0;
    InputStream inputStream = null;
    OutputStream outputStream = null;
    HttpURLConnection connection = null;
    public boolean usePost = false;

    /**
     * savePath stays empty here, so the worker fills in the default download location.
     */
    public DownLoadFileTask(String url, String fileName, Context context) {
        this.url = url;
        this.fileName = fileName;
        this.mContext = context;
    }

    /**
     * The target is built as the folder, a slash, then the file name.
     */
    public DownLoadFileTask(String url, String distSaveDir, String fileName, Context context) {
        this.url = url;
        this.savePath = distSaveDir + "/" + fileName;
        this.fileName = fileName;
        this.mContext = context;
    }

    public final void start2(DownLoadFileListener listener) {
        if (!started) {
            started = true;
            this.listener = listener;
            new Thread(new DownLoadRunnable(this)).start();
        }
    }
}
