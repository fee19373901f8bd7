/*
 * Keeps one highlighted station marker on the map: a tap restores the previous marker's normal
 * icon and z-index, redraws the tapped marker in its selected style above the others, shows its
 * station details and animates it, with selectedMarker holding the selection between taps.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

final class StationMarkerClickListener implements AMap.OnMarkerClickListener {
    private final NearbyStationMapActivity activity;

    StationMarkerClickListener(NearbyStationMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        NearbyStationMapActivity mapActivity = activity;
        if (mapActivity.selectedMarker != null) {
            // Every marker's object must be a ComplexSearchModel, since both the old and the new
            // marker are cast to it to rebuild their icons.
            ComplexSearchModel mainSearchModel = (ComplexSearchModel) mapActivity.selectedMarker.getObject();
            mapActivity.selectedMarker.setIcon(BitmapDescriptorFactory.fromView(
                    mapActivity.createMarkerView(mainSearchModel.type, mainSearchModel.n, false)));
            mapActivity.selectedMarker.setZIndex(0.0f);
        }
        ComplexSearchModel model = (ComplexSearchModel) marker.getObject();
        marker.setIcon(BitmapDescriptorFactory.fromView(
                mapActivity.createMarkerView(model.type, model.n, true)));
        marker.setZIndex(1.0f);
        mapActivity.bindStationInfo(model);
        mapActivity.animateMarker(marker);
        mapActivity.selectedMarker = marker;
        // Returning true consumes the tap so the map's default marker handling does not run.
        return true;
    }
}
