/*
 * Starts an asynchronous reverse-geocode of the location held in AMapData when clicked. Results go
 * to the MapSearchViewModel, which is registered as the GeocodeSearch listener. When no location
 * fix is held, it shows a toast and returns without searching.
 */
package com.alnevex.xxtuincom.ui.search;

import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.alnevex.xxtuincom.map.AMapData;

final class CurrentLocationClickListener implements View.OnClickListener {
    final MapSearchActivity activity;

    CurrentLocationClickListener(MapSearchActivity mapSearchActivity) {
        this.activity = mapSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        // amLocation stays null until a fix exists, and reading latitude from it without this
        // check would throw.
        if (AMapData.getCurrentLocation().amLocation == null) {
            this.activity.showToast("当前定位不可用，请确认是否开启定位功能");
            return;
        }
        MapSearchViewModel mapSearchViewModel = this.activity.viewModel;
        LatLonPoint latLonPoint = new LatLonPoint(AMapData.getCurrentLocation().amLocation.getLatitude(), AMapData.getCurrentLocation().amLocation.getLongitude());
        // The query searches a 200 metre radius around the point, with coordinates in AMap's own
        // system ("autonavi").
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200.0f, "autonavi");
        GeocodeSearch geocodeSearch = new GeocodeSearch(mapSearchViewModel.application);
        geocodeSearch.setOnGeocodeSearchListener(mapSearchViewModel);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }
}
