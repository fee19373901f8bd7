/*
 * Centres the MapChooseActivity map on a clicked address row by animating the camera to the row's
 * latitude and longitude at zoom level 15.7. The item must be a MapSearchLocationModel, or the
 * cast throws ClassCastException.
 */
package com.alnevex.xxtuincom.ui.search;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.ui.search.model.MapSearchLocationModel;

final class LocationItemClickListener implements ViewHolderAdapterDelegate.OnClickListener {
    final MapChooseActivity activity;

    LocationItemClickListener(MapChooseActivity mapChooseActivity) {
        this.activity = mapChooseActivity;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        MapSearchLocationModel mapSearchLocationModel = (MapSearchLocationModel) item;
        this.activity.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mapSearchLocationModel.lat, mapSearchLocationModel.lon), 15.7f));
    }
}
