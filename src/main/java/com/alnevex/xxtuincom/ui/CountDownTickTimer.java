/*
 * Countdown for the countdown screen that ticks once per second. Each tick shows the whole seconds
 * left, followed by a label. On finish the activity either just closes, or first starts
 * HomeActivity.
 */
package com.alnevex.xxtuincom.ui;

import android.content.Intent;
import android.os.CountDownTimer;

import com.alnevex.xxtuincom.ui.jw.HomeActivity;

final class CountDownTickTimer extends CountDownTimer {
    final CountDownActivity activity;

    CountDownTickTimer(CountDownActivity countDownActivity, long millisInFuture) {
        super(millisInFuture, 1000);
        activity = countDownActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4600 ms left shows 4.
        activity.countText.setText((millisUntilFinished / 1000) + " 跳过");
    }

    @Override
    public final void onFinish() {
        if (activity.finishOnly) {
            activity.finish();
        } else {
            Intent intent = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
