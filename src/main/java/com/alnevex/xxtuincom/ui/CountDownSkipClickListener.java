/*
 * Skip button on the countdown screen. It stops the timer if there is one. Unless the activity was
 * started only to finish, it loads the local mode through DataHelper and launches the home screen.
 * In every case it then finishes the activity.
 */
package com.alnevex.xxtuincom.ui;

import android.view.View;

import com.alnevex.xxtuincom.tool.DataHelper;
import com.alnevex.xxtuincom.ui.jw.HomeActivity;

final class CountDownSkipClickListener implements View.OnClickListener {
    final CountDownActivity activity;

    CountDownSkipClickListener(CountDownActivity countDownActivity) {
        activity = countDownActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        if (!activity.finishOnly) {
            DataHelper.getLocalMode(activity);
            HomeActivity.launch(activity);
        }
        activity.finish();
    }
}
