/*
 * Click handler for the navigation row. It holds the coordinate captured when the coordinate
 * request succeeded, and the observer whose activity it uses.
 */
package com.alnevex.xxtuincom.ui.station;

import android.view.View;

import com.amap.api.navi.model.NaviLatLng;
import com.alnevex.xxtuincom.map.MyOnceLocationManager;
import com.alnevex.xxtuincom.ui.AmapNaviActivity;

final class NaviClickListener implements View.OnClickListener {
    private final CoordinateObserver parent;
    private final double[] coordinate;

    NaviClickListener(CoordinateObserver parent, double[] coordinate) {
        this.parent = parent;
        this.coordinate = coordinate;
    }

    @Override
    public final void onClick(View view) {
        double[] coordinate = this.coordinate;

        // A zero at either index counts as no position, and a toast is shown instead. Otherwise
        // GPS must be on. If GPS is off, the GPS dialog is shown and nothing more happens on this
        // click.
        if (coordinate[0] != 0 && coordinate[1] != 0) {
            if (!MyOnceLocationManager.isGpsEnabled()) {
                MyOnceLocationManager.showGpsDialog();
            } else {
                AmapNaviActivity.start(parent.activity.getContext(), new NaviLatLng(coordinate[0], coordinate[1]));
            }
        } else {
            parent.activity.showToast("暂无法导航");
        }
    }
}
