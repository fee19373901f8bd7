/*
 * Receives the advertisement request's result. When the result holds at least one item, it
 * replaces the activity's advertisement list and rebuilds the banner; a failure only prints a
 * stack trace.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.nutil.http.app.HttpBaseCallBack;

import java.util.List;

final class AdvertisementCallback extends HttpBaseCallBack {
    final RealTimeBusActivity activity;

    AdvertisementCallback(RealTimeBusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleNoNetwork() {
        return false;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast without a check. A null or empty list leaves the current
        // advertisements and banner as they were.
        List advertisements = (List) result;
        if (advertisements != null && !advertisements.isEmpty()) {
            activity.advertisements.clear();
            activity.advertisements.addAll(advertisements);
            RealTimeBusActivity.initAdBanner(activity);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
    }

    @Override
    public final void onFinish() {
    }
}
