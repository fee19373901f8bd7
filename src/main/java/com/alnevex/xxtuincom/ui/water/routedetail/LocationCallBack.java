/*
 * Reloads the stations on every location fix, passing whether the bottom sheet is collapsed; the
 * MyLocation value itself is not read.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import android.support.design.widget.BottomSheetBehavior;

import com.alnevex.xxtuincom.map.MyLoactionCallBack;
import com.alnevex.xxtuincom.map.MyLocation;

final class LocationCallBack implements MyLoactionCallBack {
    private final RouteDetailActivity activity;

    LocationCallBack(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocation(MyLocation myLocation) {
        activity.viewModel.loadStations(
                activity.mBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED);
    }
}
