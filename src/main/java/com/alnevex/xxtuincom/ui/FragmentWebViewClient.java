/*
 * Web view client for the fragment. Each navigation inside the page opens a new Html5Activity
 * instead of loading in place, and SSL errors cancel the load. Every finished page calls back into
 * the fragment's onPageLoaded.
 */
package com.alnevex.xxtuincom.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class FragmentWebViewClient extends WebViewClient {
    final H5tmlFragment fragment;

    FragmentWebViewClient(H5tmlFragment h5tmlFragment) {
        fragment = h5tmlFragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true stops the fragment's web view from loading the URL itself, so the
        // fragment keeps showing the page it first loaded.
        Html5Activity.startWithTitle(fragment.getContext(), url, "");
        return true;
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        sslErrorHandler.cancel();
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        fragment.onPageLoaded();
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
    }
}
