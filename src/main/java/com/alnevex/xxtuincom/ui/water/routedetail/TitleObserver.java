package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.xxtuincom.ui.ViewModelObserver;

/**
 * Passes each title value to the activity's toolbar, together with the argument 2 that
 * setToolbarTitle requires.
 */
final class TitleObserver extends ViewModelObserver<String> {
    final RouteDetailActivity activity;

    TitleObserver(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoading() {
    }

    @Override
    public void onSuccess(String response) {
        String title = response;
        activity.setToolbarTitle(title, 2);
    }

    @Override
    public final void onError(Throwable e) {
    }
}
