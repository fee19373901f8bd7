/*
 * Reacts to a location fix by calling loadStaticRoute(false) on the activity's view model. The
 * location passed in is not read.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.xxtuincom.map.MyLoactionCallBack;
import com.alnevex.xxtuincom.map.MyLocation;

final class RealBusFirstLocationCallBack implements MyLoactionCallBack {

    private final RealBusActivity activity;

    RealBusFirstLocationCallBack(RealBusActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onLocation(MyLocation location) {
        // 定位回调

        activity.viewModel.loadStaticRoute(false);
    }
}
