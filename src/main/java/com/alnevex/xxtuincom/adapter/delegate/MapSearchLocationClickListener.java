/*
 * On a tap, returns the model's place name and coordinates to the activity that started this
 * screen, then closes it.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.content.Intent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.ui.search.model.MapSearchLocationModel;

/**
 * “设为目标点”：把当前位置作为结果（resultCode 100，location_name 与 location_latlng）返回并关闭页面
 */
final class MapSearchLocationClickListener implements View.OnClickListener {

    private final MapSearchLocationDelegate delegate;
    private final MapSearchLocationModel model;

    MapSearchLocationClickListener(MapSearchLocationDelegate delegate, MapSearchLocationModel model) {
        this.delegate = delegate;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("location_name", model.location);
        // LatLng is built from the model's lat and lon in that order.
        intent.putExtra("location_latlng", new LatLng(model.lat, model.lon));
        // The result is set before finish so that it is delivered when the activity closes.
        delegate.activity.setResult(100, intent);
        delegate.activity.finish();
    }
}
