/*
 * Handles the retry button by starting the activity's rotate animation; RouteListObserver clears
 * the animation on refreshIv when a load ends.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private final RouteDetailActivity activity;

    RetryClickListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startRotateAnimation();
    }
}
