/*
 * Handles the send-verify-code response: a null result counts as success, showing a toast and
 * starting a one-second RxJava interval that drives RegisterCountdownAction unless one is already
 * running. A non-null result shows its msg instead, and a failure shows the error.
 */
package com.alnevex.xxtuincom.ui.login;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.resultData.RegisterByCodeResult;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

final class RegisterVerifyCodeCallback extends HttpBaseCallBack<RegisterByCodeResult> {
    final RegisterOrFrogetActivity registerActivity;

    RegisterVerifyCodeCallback(RegisterOrFrogetActivity activity) {
        registerActivity = activity;
    }

    @Override
    public void onSuccess(RegisterByCodeResult result) {
        // A non-null body is treated as a rejection here: only its msg is shown and no countdown
        // starts.
        if (result == null) {
            // 没有正在进行的倒计时才重新开始
            if (this.registerActivity.subscription == null || this.registerActivity.subscription.isUnsubscribed()) {
                Action1<Long> registerCountdownAction = new RegisterCountdownAction(this.registerActivity);
                // interval(0, 1, SECONDS) emits 0, 1, 2 and so on, with the first tick at once;
                // observeOn delivers ticks on the main thread so the action can touch views, and
                // the subscription is stored so the action can cancel it at tick 90.
                this.registerActivity.subscription =
                        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doOnNext(registerCountdownAction)
                                .subscribe();
            }
            this.registerActivity.showToast("成功发送验证码");
        } else
            this.registerActivity.showToast(result.msg);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(Exception e) {
        registerActivity.showError(e);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public boolean handleNoNetwork() {
        return true;
    }
}
