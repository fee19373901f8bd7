/*
 * Replaces the bus markers on the map with a new list of marker options once a line overlay
 * exists; errors show a toast and dismiss the dialog.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.alnevex.xxtuincom.ui.ViewModelObserver;

import java.util.ArrayList;

final class MarkerListObserver extends ViewModelObserver {
    final RealBusActivity activity;

    MarkerListObserver(RealBusActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(Object o) {
        ArrayList<MarkerOptions> markerOptions = (ArrayList<MarkerOptions>) o;
        // With no overlay there is no line on the map yet, so this update is dropped.
        if (activity.busLineOverlay==null){
            return;
        }
        // Old markers are removed from the map before the list is replaced, otherwise they would
        // stay visible.
        for (Marker marker:activity.markers ) {
            marker.remove();
        }
        activity.markers.clear();
        activity.markers = activity.aMap.addMarkers(markerOptions,false);
    }

    @Override
    public void onError(Throwable e) {
        activity.showToast("暂无法匹配地图线路");
        activity.dismissDialog();
    }
}
