/*
 * Opens the route detail screen for a tapped row in the station's route list, passing the row's
 * route id and direction.
 */
package com.alnevex.xxtuincom.ui.water.station;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.data.waterbus.model.StationRouteModel;
import com.alnevex.xxtuincom.ui.water.routedetail.RouteDetailActivity;

final class StationRouteClickListener implements ViewHolderAdapterDelegate.OnClickListener<StationRouteModel> {
    private final WaterStationActivity activity;

    @Override
    public final void onItemClick(View view, StationRouteModel data, int position) {
        // The activity serves only as the context; data is the bound row item and must not be
        // null, since its fields are read directly.
        RouteDetailActivity.start(activity.getContext(), data.route_id, data.direction);
    }

    StationRouteClickListener(WaterStationActivity activity) {
        this.activity = activity;
    }
}
