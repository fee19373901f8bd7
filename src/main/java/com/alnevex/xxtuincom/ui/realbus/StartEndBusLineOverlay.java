/*
 * Bus line overlay with custom start and end icons from drawables, and station icons rendered into
 * a bitmap from a small inflated marker layout.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.content.Context;
import android.view.LayoutInflater;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.services.busline.BusLineItem;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.overlay.BusLineOverlay;

final class StartEndBusLineOverlay extends BusLineOverlay {
    /**
     * Used only to reach the activity's context when inflating the station marker layout.
     */
    final BusLineObserver parent;

    StartEndBusLineOverlay(BusLineObserver parent, Context context, AMap aMap, BusLineItem busLineItem) {
        super(context, aMap, busLineItem);
        this.parent = parent;
    }

    @Override
    protected final BitmapDescriptor createStartIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_start);
    }

    @Override
    protected final BitmapDescriptor createEndIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_end);
    }

    @Override
    protected final BitmapDescriptor createStationIcon() {
        // The layout is inflated with no parent and turned into a bitmap by the base class helper,
        // which is given an empty string.
        return BitmapDescriptorFactory.fromBitmap(BusLineOverlay.createBitmap(
                LayoutInflater.from(parent.activity.getContext()).inflate(R.layout.marker_map_real_bus_no_title_small, null), ""));
    }
}
