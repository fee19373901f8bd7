/*
 * Nothing is downloaded inside Html5Activity's web view. The download URL goes to the system as an
 * ACTION_VIEW intent, which leaves the choice of app to the platform, and the other download
 * details are dropped.
 */
package com.alnevex.xxtuincom.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

final class Html5DownloadListener implements DownloadListener {
    private final Html5Activity activity;

    Html5DownloadListener(Html5Activity html5Activity) {
        activity = html5Activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Html5Activity html5Activity = this.activity;
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        html5Activity.startActivity(intent);
    }
}
