/*
 * An adapter for a water bus route drawn from three delegates, one each for the start, middle and
 * end rows. No click listeners are attached.
 */
package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.WaterBusRouteEndDelegate;
import com.alnevex.xxtuincom.adapter.delegate.WaterBusRouteMidDelegate;
import com.alnevex.xxtuincom.adapter.delegate.WaterBusRouteStartDelegate;

public class WaterBusRouteAdapter extends BaseRecyclerViewAdapter {

    public WaterBusRouteAdapter(Activity mContext) {
        super(mContext);

        WaterBusRouteStartDelegate delegate1 = new WaterBusRouteStartDelegate(mContext);
        WaterBusRouteMidDelegate delegate2 = new WaterBusRouteMidDelegate(mContext);
        WaterBusRouteEndDelegate delegate3 = new WaterBusRouteEndDelegate(mContext);

        // Each delegate is registered with the base adapter, which picks the one that draws each
        // item.
        addDelegate(delegate1);
        addDelegate(delegate2);
        addDelegate(delegate3);

        setHasStableIds(true);
    }
}
