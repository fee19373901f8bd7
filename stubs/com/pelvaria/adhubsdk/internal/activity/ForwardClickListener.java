// Stand-in for the pelvaria SDK's in-app browser forward button.
package com.pelvaria.adhubsdk.internal.activity;

import android.view.View;

final class ForwardClickListener implements View.OnClickListener {
    final BrowserActivityHandler handler;

    ForwardClickListener(BrowserActivityHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.webView.goForward();
    }
}
