/*
 * Opens the timetable screen once the view model's time plan list arrives, packing the list with
 * the route name, id, company and end-station names into a TimeTableModel; errors go to the
 * activity and loading shows nothing.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.xxtuincom.data.bus.model.TimePlanModel;
import com.alnevex.xxtuincom.ui.ViewModelObserver;
import com.alnevex.xxtuincom.ui.realbus.model.TimeTableModel;
import com.alnevex.xxtuincom.ui.realbus.timetable.TimeTableActivity;

import java.util.List;

final class TimeTableNavigationObserver extends ViewModelObserver<List<TimePlanModel>> {
    final RealBusActivity realBusActivity;

    TimeTableNavigationObserver(RealBusActivity realBusActivity) {
        this.realBusActivity = realBusActivity;
    }

    @Override
    public final void onSuccess(List<TimePlanModel> list) {
        TimeTableModel model = new TimeTableModel();
        // The names come from getters that return "" when no value has been posted, so a missing
        // response does not leave these fields null.
        model.routeName = this.realBusActivity.viewModel.getRouteName();
        model.routeId = this.realBusActivity.viewModel.routeId;
        model.companyName = this.realBusActivity.company;
        model.startName = this.realBusActivity.viewModel.getStartName();
        model.endName = this.realBusActivity.viewModel.getEndName();
        model.timePlanModel = list;
        TimeTableActivity.start(this.realBusActivity, model);
    }

    @Override
    public final void onError(Throwable e) {
        this.realBusActivity.showError(e);
    }

    @Override
    public final void onLoading() {
    }
}
