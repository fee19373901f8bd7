/*
 * Receives the result of reverse-geocoding the current location for MapSearchActivity. On success
 * it returns the address name and the current coordinates with result code 4 and closes the
 * screen. Errors go to showError, and the loading state is ignored.
 */
package com.alnevex.xxtuincom.ui.search;

import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.map.AMapData;
import com.alnevex.xxtuincom.ui.ViewModelObserver;

final class LocationResultObserver extends ViewModelObserver {
    final MapSearchActivity activity;

    LocationResultObserver(MapSearchActivity mapSearchActivity) {
        this.activity = mapSearchActivity;
    }

    @Override
    public final void onSuccess(Object o) {
        String locationName = (String) o;
        Intent intent = new Intent();
        intent.putExtra("location_name", locationName);
        // The coordinates are read again from AMapData rather than taken from the geocode reply,
        // so they reflect the location held when the result arrives.
        intent.putExtra("location_latlng", new LatLng(AMapData.getCurrentLocation().amLocation.getLatitude(), AMapData.getCurrentLocation().amLocation.getLongitude()));
        this.activity.setResult(4, intent);
        this.activity.finish();
    }

    @Override
    public final void onError(Throwable th) {
        this.activity.showError(th);
    }

    @Override
    public final void onLoading() {
    }
}
