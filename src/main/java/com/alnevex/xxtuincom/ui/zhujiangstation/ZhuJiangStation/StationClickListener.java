/*
 * On click, selects the activity's closest-station marker and animates the camera onto it at zoom
 * 15.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;

final class StationClickListener implements View.OnClickListener {
    final ZhuJiangStationActivity activity;

    StationClickListener(ZhuJiangStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Nothing happens while closestMarker is still null.
        if (this.activity.closestMarker != null) {
            this.activity.selectStationMarker(this.activity.closestMarker);
            this.activity.aMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(this.activity.closestMarker.getPosition(), 15.0f));
        }
    }
}
