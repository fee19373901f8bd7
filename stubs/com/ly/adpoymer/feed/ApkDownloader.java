// Stand-in for the ly.adpoymer app downloader: hands the APK to the system download manager.
package com.ly.adpoymer.feed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.ly.adpoymer.model.ApkBean;

public class ApkDownloader {

    public static void download(Context context, ApkBean apk) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apk.url));
        request.setTitle(apk.name);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
