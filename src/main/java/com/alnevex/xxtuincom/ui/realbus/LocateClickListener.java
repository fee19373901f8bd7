/*
 * Locate button handler that requests a location, whose result reloads the route through
 * LocateCallback, and starts the locate animation at once without waiting.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.view.View;

final class LocateClickListener implements View.OnClickListener {
    final RealBusActivity activity;

    LocateClickListener(RealBusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.locationManager.requestLocation(new LocateCallback(this));
        RealBusActivity.animateLocate(activity.binding.refreshIv);
    }
}
