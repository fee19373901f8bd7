/*
 * Routes marker taps on the map: taps on markers carrying a ZhuJiangStationModel go to the
 * activity's station selection.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangStationModel;

final class MarkerClickListener implements AMap.OnMarkerClickListener {
    final ZhuJiangStationActivity activity;

    MarkerClickListener(ZhuJiangStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        if (marker.getObject() instanceof ZhuJiangStationModel) {
            return this.activity.selectStationMarker(marker);
        }
        // Any other marker, such as a bus, reports the tap as consumed, so the map's default click
        // behaviour does not run.
        return true;
    }
}
