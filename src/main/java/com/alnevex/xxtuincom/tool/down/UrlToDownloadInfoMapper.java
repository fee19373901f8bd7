/*
 * FlatMap step that builds a new DownloadInfo for the URL and resolves its size with a blocking
 * request.
 */
package com.alnevex.xxtuincom.tool.down;

import rx.Observable;
import rx.functions.Func1;

/**
 * url转downloadInfo
 */
final class UrlToDownloadInfoMapper implements Func1 {
    private final DownloadManager manager;

    @Override
    public final Object call(Object o) {
        String downLoadUrl = (String) o;
        DownloadInfo info = new DownloadInfo();
        info.url = downLoadUrl;
        // -1 on failure, which checkTotalLength rejects in the next step.
        info.totalLength = manager.fetchContentLength(downLoadUrl);
        info.fileName = downLoadUrl.substring(downLoadUrl.lastIndexOf("/"));
        return Observable.just(info);
    }

    UrlToDownloadInfoMapper(DownloadManager manager) {
        this.manager = manager;
    }
}
