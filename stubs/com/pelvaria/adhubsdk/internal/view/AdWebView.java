// Stand-in for the pelvaria SDK's web ad view: a WebView that is its own displayed view.
package com.pelvaria.adhubsdk.internal.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class AdWebView extends WebView implements AdViewWrapper {
    public int creativeWidth;
    public int creativeHeight;
    public boolean fullscreen;
    public int orientation;
    public WebView secondaryWebView;

    public AdWebView(Context context) {
        super(context);
    }

    public AdViewWrapper getWrapper() {
        return this;
    }

    public AdViewWrapper getCurrentView() {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onAdded() {
    }
}
