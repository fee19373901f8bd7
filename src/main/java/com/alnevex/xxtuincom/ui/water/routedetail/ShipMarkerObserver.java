/*
 * Adds a ship icon to the AMap for each ship position in the list. Nothing is cleared first, so
 * these markers sit beside the route drawing until RoutePolylineObserver clears the map on its
 * next success. An empty list adds nothing.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.ui.ViewModelObserver;
import com.alnevex.xxtuincom.ui.water.routedetail.model.WaterShipMapModel;

import java.util.List;

final class ShipMarkerObserver extends ViewModelObserver<List<WaterShipMapModel>> {
    final RouteDetailActivity activity;

    ShipMarkerObserver(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoading() {
    }

    @Override
    public final void onSuccess(List<WaterShipMapModel> response) {
        List<WaterShipMapModel> list = response;
        // One options object is reused, and addMarker takes its current position and icon on each
        // pass.
        MarkerOptions shipMarkerOption = new MarkerOptions()
                .anchor(0.5f, 0.5f);
        for (int i = 0; i < list.size(); i++) {
            WaterShipMapModel point = list.get(i);
            // Each ship's lng and lat strings must parse as doubles, or Double.valueOf throws
            // NumberFormatException.
            shipMarkerOption.position(GPSTOAMAP.amapToWgs(
                    Double.valueOf(point.lng), Double.valueOf(point.lat)));
            shipMarkerOption.icon(BitmapDescriptorFactory.fromResource(
                    R.drawable.ic_map_shuiba));
            activity.aMap.addMarker(shipMarkerOption);
        }
    }

    @Override
    public final void onError(Throwable e) {
        activity.showError(e);
    }
}
