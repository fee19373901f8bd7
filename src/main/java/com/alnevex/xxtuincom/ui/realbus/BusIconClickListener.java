/*
 * Handles taps on bus icons in the route list. A single bus opens its scheduling detail screen
 * directly, while other list sizes open the scheduling list for the route with its name and
 * terminals. Both callbacks behave the same, so shown and hidden stations lead to the same
 * screens.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.xxtuincom.data.bus.model.StationBusModel;
import com.alnevex.xxtuincom.ui.realbus.scheduling.SchedulingActivity;
import com.alnevex.xxtuincom.ui.realbus.schedulingdetail.SchedulingDetailActivity;
import com.alnevex.xxtuincom.widget.realBus.RealBusAdapter;
import com.alnevex.xxtuincom.widget.realBus.RouteModel;

import java.util.ArrayList;

final class BusIconClickListener implements RealBusAdapter.LeftBusIconListener {
    final RealBusActivity activity;

    BusIconClickListener(RealBusActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onStationsShown(ArrayList<StationBusModel> stationBusModels) {
        // Exactly one bus: pass its car number, sub id, bus id and a type derived from
        // serviceTypeId, where Integer.valueOf throws NumberFormatException if that id is not
        // numeric.
        if (stationBusModels.size() == 1) {

            SchedulingDetailActivity.start(activity, stationBusModels.get(0).carnumber, stationBusModels.get(0).subid,
                    stationBusModels.get(0).busId, RouteModel.getBusType(Integer.valueOf(stationBusModels.get(0).serviceTypeId)));


        } else {
            // An empty list also lands here, since only size 1 takes the detail path.
            SchedulingActivity.start(activity, activity.viewModel.getRouteName(), activity.viewModel.getStartName(),activity.viewModel.getEndName(), stationBusModels);
        }
    }

    @Override
    public void onStationsHidden(ArrayList<StationBusModel> stationBusModels) {
        if (stationBusModels.size() == 1) {

            SchedulingDetailActivity.start(activity, stationBusModels.get(0).carnumber, stationBusModels.get(0).subid,
                    stationBusModels.get(0).busId, RouteModel.getBusType(Integer.valueOf(stationBusModels.get(0).serviceTypeId)));


        } else {

            SchedulingActivity.start(activity, activity.viewModel.getRouteName(), activity.viewModel.getStartName(),activity.viewModel.getEndName(), stationBusModels);
        }
    }
}
