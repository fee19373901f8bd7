// Stand-in for the pelvaria SDK's in-app browser chrome client: shows loading progress; a page that
// closes its window closes the browser.
package com.pelvaria.adhubsdk.internal.activity;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

final class BrowserChromeClient extends WebChromeClient {
    final BrowserActivityHandler handler;
    final Activity activity;
    final ProgressBar progressBar;

    BrowserChromeClient(BrowserActivityHandler handler, Activity activity, ProgressBar progressBar) {
        this.handler = handler;
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCloseWindow(WebView window) {
        BrowserActivityHandler.finishActivity(handler);
    }
}
