/*
 * On a tap, returns this search result's name and coordinates as the screen's result, then closes
 * the screen.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Intent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.ui.search.model.MapSearchResultModel;

/**
 * “设为目标点”：把该搜索结果（resultCode 100，location_name 与 location_latlng）返回并关闭页面
 */
final class MapSearchResultClickListener implements View.OnClickListener {

    private final MapSearchResultDelegate delegate;
    private final MapSearchResultModel model;

    MapSearchResultClickListener(MapSearchResultDelegate delegate, MapSearchResultModel model) {
        this.delegate = delegate;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("location_name", model.result);
        // Latitude and longitude come from the model's lat and lon fields.
        intent.putExtra("location_latlng", new LatLng(model.lat, model.lon));
        // The result has to be set before finish, or it is not delivered with the close.
        delegate.activity.setResult(100, intent);
        delegate.activity.finish();
    }
}
