/*
 * Starts in-app navigation to a station marker's position when the user taps that marker.
 */
package com.alnevex.xxtuincom.ui.subway;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.model.NaviLatLng;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.ui.AmapNaviActivity;

final class SubWayMarkerClickListener implements AMap.OnMarkerClickListener {
    private final SubWayActivity activity;

    @Override
    public final boolean onMarkerClick(Marker marker) {
        SubWayActivity subWayActivity = this.activity;
        // Only markers that carry an object, as those made by createMarker do, open navigation to
        // the marker's position.
        if ((String) marker.getObject() != null) {
            LatLng position = marker.getPosition();
            GPSTOAMAP.amapToWgs(position.longitude, position.latitude);
            AmapNaviActivity.startNavi(subWayActivity.getContext(), new NaviLatLng(position.latitude, position.longitude));
        }

        // Returning false leaves the tap unconsumed, so the map's own marker handling also runs.
        return false;
    }

    SubWayMarkerClickListener(SubWayActivity activity) {
        this.activity = activity;
    }
}
