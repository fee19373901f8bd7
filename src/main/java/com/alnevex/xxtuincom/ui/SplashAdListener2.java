/*
 * Handles the splash ad's lifecycle for LaunchActivity, which it reaches through the timer that
 * created it. A loaded or shown ad hides the static splash image, and a shown ad also cancels the
 * countdown. A failure ends the countdown at once, and closing the ad lets the activity finish on
 * resume. Every callback passes the current time to LaunchActivity.formatTime.
 */
package com.alnevex.xxtuincom.ui;

import android.view.View;

import com.pelvaria.adhubsdk.AdListener;

final class SplashAdListener2 extends AdListener {
    final SplashCountDownTimer splashTimer;

    SplashAdListener2(SplashCountDownTimer splashCountDownTimer) {
        splashTimer = splashCountDownTimer;
    }

    @Override
    public final void onAdLoaded() {
        splashTimer.activity.splashImage.setVisibility(View.GONE);
        LaunchActivity.formatTime(String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public final void onAdShown() {
        splashTimer.activity.countDownTimer.cancel();
        splashTimer.activity.splashImage.setVisibility(View.GONE);
        LaunchActivity.formatTime(String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public final void onAdFailed() {
        splashTimer.activity.finishCountDown();
        LaunchActivity.formatTime(String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public final void onAdClosed() {
        LaunchActivity.formatTime(String.valueOf(System.currentTimeMillis()));
        splashTimer.activity.finishOnResume();
        splashTimer.activity.countDownTimer.cancel();
    }
}
