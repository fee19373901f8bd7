/*
 * Centres the MapChooseActivity map on a clicked point-of-interest row, animating the camera to
 * its coordinates at zoom 15.7. LocationItemClickListener uses the same zoom for the address row.
 * The item must be a MapSearchResultModel.
 */
package com.alnevex.xxtuincom.ui.search;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.ui.search.model.MapSearchResultModel;

final class SearchResultItemClickListener implements ViewHolderAdapterDelegate.OnClickListener {
    final MapChooseActivity activity;

    SearchResultItemClickListener(MapChooseActivity mapChooseActivity) {
        this.activity = mapChooseActivity;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        MapSearchResultModel mapSearchResultModel = (MapSearchResultModel) item;
        this.activity.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mapSearchResultModel.lat, mapSearchResultModel.lon), 15.7f));
    }
}
