package com.alnevex.xxtuincom.data.api;

import android.app.Activity;
import android.widget.Toast;

import com.alnevex.nutil.AppUtil;
import com.alnevex.nutil.base.app.AppActivityManager;

import rx.Subscriber;

/**
 * Subscriber that stops before the work starts when there is no network; each value goes to
 * onSuccess.
 */
public abstract class BaseRxSubscriber<T> extends Subscriber<T> {

    @Override
    public void onStart() {
        Activity activity = AppActivityManager.getInstance().getCurrentActivity();
        if (!AppUtil.isNetworkAvailable(activity.getApplicationContext())) {
            if (shouldShowErrorToast()) {
                Toast.makeText(activity, "网络连接不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
            unsubscribe();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    /**
     * Called when there is no network; true shows the toast.
     */
    public abstract boolean shouldShowErrorToast();
}
