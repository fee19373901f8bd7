// Stand-in for the pelvaria SDK's in-app browser refresh button.
package com.pelvaria.adhubsdk.internal.activity;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    final BrowserActivityHandler handler;

    RefreshClickListener(BrowserActivityHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.webView.reload();
    }
}
