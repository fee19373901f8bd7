// Stand-in for the pelvaria SDK's in-app browser back button.
package com.pelvaria.adhubsdk.internal.activity;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final BrowserActivityHandler handler;

    BackClickListener(BrowserActivityHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.webView.goBack();
    }
}
