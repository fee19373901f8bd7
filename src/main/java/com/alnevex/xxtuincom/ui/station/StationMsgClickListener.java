/*
 * Opens the real-time bus screen for a tapped route row. It copies the row's direction, start and
 * end station names, route name and route id into a RealBusModel. The view and position arguments
 * are not used.
 */
package com.alnevex.xxtuincom.ui.station;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.ui.realbus.RealBusActivity;
import com.alnevex.xxtuincom.ui.station.model.StationMsgModel;

final class StationMsgClickListener implements ViewHolderAdapterDelegate.OnClickListener<StationMsgModel> {

    private final StationMsgActivity activity;

    StationMsgClickListener(StationMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, StationMsgModel model, int position) {
        RealBusActivity.RealBusModel realBusModel = new RealBusActivity.RealBusModel();
        realBusModel.direction = model.direction;
        realBusModel.start_name = model.start_station;
        realBusModel.end_name = model.end_station;
        realBusModel.route_name = model.route_name;
        realBusModel.route_id = model.route_id;

        RealBusActivity.start(activity.getContext(), realBusModel);
    }
}
