/*
 * FlatMap step that turns a prepared DownloadInfo into an Observable running FileDownloader, an
 * inner class bound to this DownloadManager and its activeCalls map.
 */
package com.alnevex.xxtuincom.tool.down;

import rx.Observable;
import rx.functions.Func1;

/**
 * 实际的下载过程
 */
final class DownloadStartMapper implements Func1 {
    private final DownloadManager manager;

    @Override
    public final Object call(Object downloadInfo) {
        return Observable.create(manager.new FileDownloader((DownloadInfo) downloadInfo));
    }

    DownloadStartMapper(DownloadManager manager) {
        this.manager = manager;
    }
}
