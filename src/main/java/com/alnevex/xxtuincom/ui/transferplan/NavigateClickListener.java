/*
 * Click handler that starts AmapNaviActivity toward the activity's current end point. It converts
 * the point's latitude and longitude to a NaviLatLng and passes TransferPlanActivity's simple name
 * as the third argument.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

import com.amap.api.navi.model.NaviLatLng;
import com.alnevex.xxtuincom.ui.AmapNaviActivity;

final class NavigateClickListener implements View.OnClickListener{

    private final TransferPlanActivity activity;

    NavigateClickListener(TransferPlanActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        AmapNaviActivity.start(activity, new NaviLatLng(activity.startAndEnd.endPoint.latitude, activity.startAndEnd.endPoint.longitude), TransferPlanActivity.class.getSimpleName());
    }
}
