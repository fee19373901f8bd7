/*
 * Handles a tap on the station screen's navigation area by opening navigation to the station
 * coordinates from the launch intent, or showing a toast.
 */
package com.alnevex.xxtuincom.ui.water.station;

import android.view.View;

import com.amap.api.navi.model.NaviLatLng;
import com.alnevex.xxtuincom.ui.AmapNaviActivity;

final class NaviClickListener implements View.OnClickListener {
    private final WaterStationActivity activity;

    @Override
    public final void onClick(View v) {
        double lat = activity.getIntent().getDoubleExtra("station_lat", 0f);
        double lon = activity.getIntent().getDoubleExtra("station_lon", 0f);
        // Missing extras read as 0, so a zero latitude or longitude is taken to mean no location
        // and navigation is refused.
        if (lat == 0 || lon == 0) {
            activity.showToast("暂无法导航");
        } else {
            AmapNaviActivity.start(activity.getContext(), new NaviLatLng(lat, lon));
        }
    }

    NaviClickListener(WaterStationActivity activity) {
        this.activity = activity;
    }
}
