/*
 * Maps RxJava Subscriber callbacks onto download hooks: onStart calls onPrepare, each onNext
 * records the latest DownloadInfo and calls onDownloadProgress, onCompleted reports the last
 * recorded info, and onError passes on only the exception message.
 */
package com.alnevex.xxtuincom.tool.down;

import rx.Subscriber;

public abstract class DownLoadObserver extends Subscriber<DownloadInfo> {
    /**
     * Last value received by onNext; still null if the stream completes without emitting.
     */
    protected DownloadInfo downloadInfo;

    @Override
    public final void onNext(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        new StringBuilder().append(downloadInfo.downloadedLength);
        onDownloadProgress(this.downloadInfo);
    }

    @Override
    public final void onCompleted() {
        onDownloadComplete(downloadInfo);
    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
        onError(e.getMessage());
    }

    @Override
    public final void onStart() {
        super.onStart();
        onPrepare();
    }

    public abstract void onDownloadComplete(DownloadInfo info);

    public abstract void onDownloadProgress(DownloadInfo info);

    public abstract void onPrepare();

    public abstract void onError(String error);
}
