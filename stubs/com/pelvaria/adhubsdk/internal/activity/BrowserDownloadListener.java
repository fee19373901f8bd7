// Stand-in for the pelvaria SDK's in-app browser download listener: a download opens outside the app.
package com.pelvaria.adhubsdk.internal.activity;

import android.webkit.DownloadListener;

final class BrowserDownloadListener implements DownloadListener {
    final BrowserActivityHandler handler;

    BrowserDownloadListener(BrowserActivityHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        BrowserActivityHandler.openInExternalBrowser(handler, url);
    }
}
