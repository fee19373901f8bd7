/*
 * Chrome client for the fragment's web view. Every callback except onCreateWindow defers to the
 * WebChromeClient defaults, and none of them reads the stored fragment. A page's request for a new
 * window is handled inside the same view.
 */
package com.alnevex.xxtuincom.ui;

import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class FragmentChromeClient extends WebChromeClient {
    final H5tmlFragment fragment;

    FragmentChromeClient(H5tmlFragment h5tmlFragment) {
        fragment = h5tmlFragment;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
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
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    /**
     * The requesting web view is handed back through the transport, so a new-window request loads
     * in the existing view instead of a separate one. sendToTarget delivers the transport, and
     * returning true tells WebView that a window was supplied.
     */
    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        WebView.WebViewTransport webViewTransport;
        webViewTransport = (WebView.WebViewTransport) message.obj;
        webViewTransport.setWebView(webView);
        message.sendToTarget();
        return true;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
    }
}
