/*
 * Opens the image screen for the station id stored as closest by showStations; until a station
 * list arrives, the int field holds its default of zero.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import android.view.View;

import com.alnevex.xxtuincom.ui.zhujiangstation.ScaleImageActivity;

final class ScaleImageClickListener implements View.OnClickListener {
    private final ZhuJiangStationActivity activity;
    @Override
    public final void onClick(View it) {
        ScaleImageActivity.start(activity.getContext(), activity.closestStationId);
    }

    ScaleImageClickListener(ZhuJiangStationActivity activity) {
        this.activity = activity;
    }
}
