/*
 * Starts walking navigation to a segment's destination when its row is clicked.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.view.View;

import com.amap.api.navi.model.NaviLatLng;
import com.alnevex.xxtuincom.ui.AmapNaviActivity;
import com.alnevex.xxtuincom.ui.transferplan.model.BusPlanWalkModel;

/**
 * 步行定位
 */
final class BusPlanWalkClickListener implements View.OnClickListener {

    private final BusPlanWalkDelegate delegate;
    private final BusPlanWalkModel model;

    BusPlanWalkClickListener(BusPlanWalkDelegate delegate, BusPlanWalkModel model) {
        this.delegate = delegate;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Navigation starts only if both coordinates are strictly positive. For example, (30.5,
        // 114.3) opens the navi screen, while (0, 114.3) or any negative value does nothing.
        if (!(model.destination.latitude <= 0 || model.destination.longitude <= 0)) {
            AmapNaviActivity.startNavi(delegate.activity, new NaviLatLng(model.destination.latitude, model.destination.longitude));
        }
    }
}
