/*
 * Map step of the download chain that passes each DownloadInfo to DownloadManager.prepareFiles,
 * which sets the resume offset and the target path.
 */
package com.alnevex.xxtuincom.tool.down;

import android.content.Context;

import rx.functions.Func1;

/**
 * 准备下载所需要的文件
 */
final class DownloadFilePreparer implements Func1 {
    private final DownloadManager manager;
    private final Context context;

    @Override
    public final Object call(Object downloadInfo) {
        return DownloadManager.prepareFiles(context, (DownloadInfo) downloadInfo);
    }

    DownloadFilePreparer(DownloadManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
