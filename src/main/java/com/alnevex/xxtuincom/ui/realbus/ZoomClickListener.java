/*
 * Zoom button handler that fits the camera to the drawn bus line when one exists, and otherwise
 * falls back to the activity's locateAndMoveSimple at zoom 15.7.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.view.View;

final class ZoomClickListener implements View.OnClickListener {
    final RealBusActivity activity;

    ZoomClickListener(RealBusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.busLineOverlay != null) {
            activity.busLineOverlay.zoomToSpan();
        } else {
            activity.locateAndMoveSimple(activity.aMap, 15.7f);
        }
    }
}
