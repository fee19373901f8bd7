/*
 * Shows the first and last times for the route, taken from indices 0 and 1 of the array, which
 * must therefore hold at least two strings.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.xxtuincom.ui.ViewModelObserver;

final class StartEndTextObserver extends ViewModelObserver<String[]> {
    final RouteDetailActivity activity;

    StartEndTextObserver(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoading() {
    }

    @Override
    public final void onSuccess(String[] response) {
        String[] startEndTimes = response;
        // An empty time clears the label rather than showing the prefix alone, so "" gives "" and
        // a value gets the "首:" prefix.
        activity.binding.routeTvStarttime.setText(startEndTimes[0].isEmpty() ? "" : "首:" + startEndTimes[0]);
        activity.binding.routeTvEndtime.setText(startEndTimes[1].isEmpty() ? "" : "末:" + startEndTimes[1]);
    }

    @Override
    public final void onError(Throwable e) {
    }
}
