package com.alnevex.xxtuincom.adapter.delegate;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;
import com.alnevex.xxtuincom.ui.transferplan.TransferPlanActivity;

/**
 * 地铁站点“到这去”：以该站为终点打开换乘规划
 */
final class SubWayClickListener implements View.OnClickListener {

    private final SubWayDelegate delegate;
    private final SubWayItemModel item;

    SubWayClickListener(SubWayDelegate delegate, SubWayItemModel item) {
        this.delegate = delegate;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // A station whose position was never looked up goes without one; the plan screen treats a
        // null point as invalid.
        LatLng latLng = item.latLonPoint == null ? null
                : new LatLng(item.latLonPoint.getLatitude(), item.latLonPoint.getLongitude());
        TransferPlanActivity.start((AppActivity) delegate.context, item.name, latLng);
    }
}
