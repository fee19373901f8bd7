/*
 * Holds the station activity for a location callback whose onLocation body is empty, so a
 * delivered MyLocation changes no state on the screen.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import com.alnevex.xxtuincom.map.MyLoactionCallBack;
import com.alnevex.xxtuincom.map.MyLocation;

final class ActivityLocationCallback implements MyLoactionCallBack {
    final ZhuJiangStationActivity activity;

    ActivityLocationCallback(ZhuJiangStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocation(MyLocation location) {
    }
}
