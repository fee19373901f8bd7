/*
 * Handles the zoom button by recentring the activity's AMap through locateAndMoveSimple at zoom
 * level 15.7.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import android.view.View;

final class ZoomClickListener implements View.OnClickListener {
    final RouteDetailActivity activity;

    ZoomClickListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.locateAndMoveSimple(activity.aMap, 15.7f);
    }
}
