/*
 * Ties page loading to the activity: a loading dialog opens when a page starts and is closed when
 * it finishes, with stopOnBack set for the length of the load.
 */
package com.alnevex.nutil.base;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnevex.nutil.dialog.GciDialogManager;

final class WebViewPageClient extends WebViewClient {

    final BaseWebViewActivity activity;

    WebViewPageClient(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Stays true until onPageFinished clears it.
        activity.stopOnBack = true;
        GciDialogManager.getInstance().showLoading("已完成(0%)", activity);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        activity.stopOnBack = false;
        activity.canelLoading();
    }
}
