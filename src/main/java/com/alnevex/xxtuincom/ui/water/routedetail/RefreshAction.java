/*
 * Runs once, on the main thread, after RouteListObserver's one-second delay, and loads the
 * advertisement for that observer's activity.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import rx.functions.Action1;

final class RefreshAction implements Action1<Object> {
    final RouteListObserver observer;

    RefreshAction(RouteListObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void call(Object o) {
        RouteDetailActivity.loadAdvertisement(observer.activity);
    }
}
