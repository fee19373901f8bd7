/*
 * Handles a tap on the countdown screen's ad, but only when the type is 2 and a URL is set. It
 * reports the click, then opens the URL in an external app through a VIEW intent or in the in-app
 * Html5Activity. Finally it cancels the running timer and closes the screen.
 */
package com.alnevex.xxtuincom.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

final class CountDownLinkClickListener implements View.OnClickListener {
    final CountDownActivity activity;

    CountDownLinkClickListener(CountDownActivity countDownActivity) {
        activity = countDownActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.mType == 2 && !TextUtils.isEmpty(activity.mUrl)) {
            CountDownActivity.reportAdClick(activity.mId);
            if (activity.openInBrowser) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(activity.mUrl);
                intent.setData(uri);
                activity.startActivity(intent);
            } else if (!TextUtils.isEmpty(activity.mUrl)) {
                Html5Activity.startWithData(activity, activity.mUrl, "", "");
            }
            // Cancelling first keeps the timer from firing its finish callback after the screen
            // has already moved on to the ad.
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
            }
            activity.closeAfterAdClick();
        }
    }
}
