/*
 * Route list item handler that reloads the dynamic route for the tapped station's id and list
 * position, passing true where the location callbacks pass false.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.xxtuincom.widget.realBus.RealBusAdapter;
import com.alnevex.xxtuincom.widget.realBus.RouteModel;

final class RealBusItemClickListener implements RealBusAdapter.RealBusItemListener {
    final RealBusActivity activity;

    RealBusItemClickListener(RealBusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(RouteModel routeModel, int position) {
        activity.viewModel.loadDynamicRoute(routeModel.station_id, position, true);
    }
}
