/*
 * Location result handler created by LocateClickListener; it reaches the activity through that
 * listener and reloads the dynamic route with no station, position -1 and false.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.xxtuincom.map.MyLoactionCallBack;
import com.alnevex.xxtuincom.map.MyLocation;

final class LocateCallback implements MyLoactionCallBack {
    final LocateClickListener parent;

    LocateCallback(LocateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onLocation(MyLocation myLocation) {
        parent.activity.viewModel.loadDynamicRoute(null, -1, false);
    }
}
