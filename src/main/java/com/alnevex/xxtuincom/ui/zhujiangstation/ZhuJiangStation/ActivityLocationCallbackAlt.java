/*
 * Holds the station activity for a second location callback whose onLocation body is also empty,
 * so any delivered MyLocation changes no state.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import com.alnevex.xxtuincom.map.MyLoactionCallBack;
import com.alnevex.xxtuincom.map.MyLocation;

final class ActivityLocationCallbackAlt implements MyLoactionCallBack {
    final ZhuJiangStationActivity activity;

    ActivityLocationCallbackAlt(ZhuJiangStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocation(MyLocation location) {
    }
}
