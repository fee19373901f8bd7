/*
 * Click handler that opens a stored URL in the in-app web page screen, titled with the current
 * text of a given TextView.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alnevex.xxtuincom.ui.Html5Activity;

final class HtmlLinkClickListener
        implements View.OnClickListener {
    private final ScaleImageActivity activity;
    private final String url;
    private final TextView titleView;

    @Override
    public final void onClick(View v) {
        ScaleImageActivity self = activity;
        String finalUrl = url;
        TextView finalTitleView = titleView;
        
        // A null or empty URL makes the click do nothing. The title is read at click time, so
        // later changes to its text are picked up.
        if (!TextUtils.isEmpty(finalUrl)) {
            String title = finalTitleView.getText().toString();
            Html5Activity.startWithTitle(self, finalUrl, title);
        }
    }

    HtmlLinkClickListener(ScaleImageActivity activity, String url, TextView titleView) {
        this.activity = activity;
        this.url = url;
        this.titleView = titleView;
    }
}
