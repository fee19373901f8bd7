/*
 * Map overlay that draws a line with the same small dot icon for its start stop, its end stop and
 * every station in between. The constructor passes the context, the map and the line item to
 * BusLineOverlay, and the three overrides supply the icon for each kind of stop.
 */
package com.alnevex.xxtuincom.ui.subway;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.services.busline.BusLineItem;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.widget.overlay.BusLineOverlay;

/**
 * 地铁图站点标注
 */
final class SubWayBusLineOverlay extends BusLineOverlay {
    final SubWayActivity subWayActivity;

    /**
     * The base overlay gets context, map and line before the activity reference is stored.
     */
    SubWayBusLineOverlay(SubWayActivity subWayActivity, Context context, AMap amap, BusLineItem line) {
        super(context, amap, line);
        this.subWayActivity = subWayActivity;
    }

    @Override
    protected final BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_dot);
    }

    @Override
    protected final BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_dot);
    }

    /**
     * Stations use the same dot as both ends, so the ends look no different from the stops in
     * between.
     */
    @Override
    protected final BitmapDescriptor getStationBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_dot);
    }
}
