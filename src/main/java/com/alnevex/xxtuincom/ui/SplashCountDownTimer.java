/*
 * Eight-second countdown for the launch splash. It creates the splash ad with a listener that
 * points back to this timer. Ticks do nothing, and when the time runs out it calls
 * finishCountDown.
 */
package com.alnevex.xxtuincom.ui;

import android.os.CountDownTimer;

import com.pelvaria.adhubsdk.AdListener;
import com.pelvaria.adhubsdk.SplashAd;

final class SplashCountDownTimer extends CountDownTimer {
    final LaunchActivity activity;
    AdListener adListener;
    SplashAd splashAd;

    SplashCountDownTimer(LaunchActivity launchActivity) {
        super(8000, 1000);
        activity = launchActivity;
        adListener = new SplashAdListener2(this);
        splashAd = new SplashAd(activity, activity.adLayout, adListener, "YOUR_SPLASH_AD_ID");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        activity.finishCountDown();
    }
}
