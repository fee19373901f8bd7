/*
 * When a location fix arrives, reloads the dynamic route with no station id, position -1 and
 * false; the location value itself is not used.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.xxtuincom.map.MyLoactionCallBack;
import com.alnevex.xxtuincom.map.MyLocation;

final class InitLocationCallback implements MyLoactionCallBack {
    final RealBusActivity activity;

    InitLocationCallback(RealBusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocation(MyLocation myLocation) {
        activity.viewModel.loadDynamicRoute(null, -1, false);
    }
}
