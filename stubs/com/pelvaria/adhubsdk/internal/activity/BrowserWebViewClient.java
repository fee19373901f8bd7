// Stand-in for the pelvaria SDK's in-app browser page client: keeps back and forward in step with the history.
package com.pelvaria.adhubsdk.internal.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

final class BrowserWebViewClient extends WebViewClient {
    final BrowserActivityHandler handler;
    final ImageButton backButton;
    final ImageButton forwardButton;

    BrowserWebViewClient(BrowserActivityHandler handler, ImageButton backButton, ImageButton forwardButton) {
        this.handler = handler;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        backButton.setEnabled(view.canGoBack());
        forwardButton.setEnabled(view.canGoForward());
    }
}
