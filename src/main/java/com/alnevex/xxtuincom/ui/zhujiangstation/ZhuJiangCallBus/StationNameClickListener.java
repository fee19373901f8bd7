/*
 * A single shared instance serves the station name text and forwards each tap to the activity's
 * static onStationNameClick hook.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangCallBus;

import android.view.View;

final class StationNameClickListener implements View.OnClickListener {
    static final View.OnClickListener INSTANCE = new StationNameClickListener();

    private StationNameClickListener() {
    }

    @Override
    public final void onClick(View it) {
        ZhuJiangCallBusActivity.onStationNameClick();
    }
}
