/*
 * Nothing is downloaded inside the fragment's web view. Each download URL goes out as an
 * ACTION_VIEW intent, so the platform picks an app to fetch it. The user agent, content type and
 * length are ignored.
 */
package com.alnevex.xxtuincom.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

final class FragmentDownloadListener implements DownloadListener {
    private final H5tmlFragment fragment;

    FragmentDownloadListener(H5tmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        H5tmlFragment h5tmlFragment = this.fragment;
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        h5tmlFragment.startActivity(intent);
    }
}
