/*
 * Chrome client for Html5Activity's web view. Page titles go to the toolbar, and geolocation
 * requests from any origin are granted. Pop-up windows are routed back into the main view. The
 * progress bar is hidden once loading passes 80 percent.
 */
package com.alnevex.xxtuincom.ui;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class Html5ChromeClient extends WebChromeClient {
    final Html5Activity activity;

    Html5ChromeClient(Html5Activity html5Activity) {
        activity = html5Activity;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        activity.setToolbarTitle(title, 2);
    }

    @Override
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // invoke(origin, true, false) grants the permission without retaining it, so the page is
        // asked again in later sessions.
        callback.invoke(origin, true, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        WebView.WebViewTransport webViewTransport;
        webViewTransport = (WebView.WebViewTransport) message.obj;
        // A temporary web view receives the new window. Its client intercepts the navigation and
        // loads the URL in the original web view, so a link that asks for a new window opens in
        // place.
        WebView popupView = new WebView(webView.getContext());
        popupView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
        webViewTransport.setWebView(popupView);
        message.sendToTarget();
        return true;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        // The bar is hidden only above 80: a progress of 85 hides it, while 60 leaves it. The null
        // check covers an activity without a progress bar.
        if (newProgress > 80) {
            if (activity.progressBar != null) {
                activity.progressBar.setVisibility(View.GONE);
            }
        }
        super.onProgressChanged(webView, newProgress);
    }
}
