/*
 * Filter step that passes a URL only if DownloadManager has no active call for it, so a chain
 * started for a URL already downloading emits nothing.
 */
package com.alnevex.xxtuincom.tool.down;

import rx.functions.Func1;

/**
 * 过滤掉正在下载的url
 */
final class UnfinishedUrlFilter implements Func1 {
    private final DownloadManager manager;

    @Override
    public Object call(Object url) {
        return !manager.activeCalls.containsKey((String) url);
    }

    UnfinishedUrlFilter(DownloadManager manager) {
        this.manager = manager;
    }
}
