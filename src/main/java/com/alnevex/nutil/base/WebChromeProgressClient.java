/*
 * Mirrors a web page's load progress into the text of the owning activity's loading dialog.
 */
package com.alnevex.nutil.base;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alnevex.nutil.dialog.GciDialogManager;

final class WebChromeProgressClient extends WebChromeClient {

    final BaseWebViewActivity activity;

    WebChromeProgressClient(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        GciDialogManager.getInstance();
        // newProgress runs from 0 to 100, so 45 shows as 已完成(45%).
        GciDialogManager.setLoadingText(activity, "已完成(" + newProgress + "%)");
    }
}
