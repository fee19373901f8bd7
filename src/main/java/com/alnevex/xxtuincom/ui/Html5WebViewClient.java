/*
 * Web view client for Html5Activity that routes links by scheme. A URL not starting with http
 * opens through an external app; the rest load in place with extra language headers. SSL errors
 * cancel the load, load errors hide the progress bar, and finished pages set the toolbar title.
 */
package com.alnevex.xxtuincom.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

final class Html5WebViewClient extends WebViewClient {
    final Html5Activity activity;

    Html5WebViewClient(Html5Activity html5Activity) {
        activity = html5Activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // These headers go only with loads issued from this method.
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept-Language", "zh-CN,en-US;q=0.8");
        headers.put("reserved", "{pageLanguage=zh_CN}");
        // A URL that does not start with http, such as an app deep link, is opened via
        // ACTION_VIEW. If no app can handle it, the exception is caught and a toast is shown
        // instead.
        if (!url.startsWith("http")) {
            try {
                Intent i = new Intent("android.intent.action.VIEW", Uri.parse(url));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(i);
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(activity, "您所打开的第三方App未安装！", Toast.LENGTH_SHORT).show();
            }
        } else if (url.startsWith("tel")) {
            Intent intent = new Intent("android.intent.action.DIAL");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            activity.startActivity(intent);
        } else {
            webView.loadUrl(url, headers);
        }
        // Returning true keeps WebView from also loading the URL on its own.
        return true;
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        sslErrorHandler.cancel();
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.GONE);
        }
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        activity.setToolbarTitle(webView.getTitle(), 2);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
    }
}
