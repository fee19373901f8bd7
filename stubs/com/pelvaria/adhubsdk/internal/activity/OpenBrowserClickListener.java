// Stand-in for the pelvaria SDK's in-app browser "open in browser" button.
package com.pelvaria.adhubsdk.internal.activity;

import android.view.View;

final class OpenBrowserClickListener implements View.OnClickListener {
    final BrowserActivityHandler handler;

    OpenBrowserClickListener(BrowserActivityHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        BrowserActivityHandler.openInExternalBrowser(handler, handler.webView.getUrl());
    }
}
