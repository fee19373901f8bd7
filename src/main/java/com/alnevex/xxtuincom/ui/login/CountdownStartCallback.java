/*
 * Reacts to a verification-code request made from JWRegisterOrFrogetActivity. On success it starts
 * a one-second RxJava interval, and CountdownSubscriber turns each tick into the button countdown;
 * on failure it only shows the error. The Subscription is stored on the activity so the subscriber
 * can stop it later.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class CountdownStartCallback extends HttpBaseCallBack {
    final JWRegisterOrFrogetActivity activity;

    CountdownStartCallback(JWRegisterOrFrogetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        // A timer starts only when none is running, so a second success during a countdown does
        // not stack two timers.
        if (activity.subscription == null || activity.subscription.isUnsubscribed()) {
            // 订阅
            CountdownSubscriber subscriber = new CountdownSubscriber(activity);
            activity.subscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnNext(subscriber).subscribe();
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFailure(Exception e) {
        activity.showError(e);
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final boolean handleNoNetwork() {
        return true;
    }
}
