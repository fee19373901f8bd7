/*
 * Opens the real-time bus screen for a route looked up by name, showing the activity's
 * alertDialog2 while loading and dismissing it on success or error.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import com.alnevex.xxtuincom.data.bus.resultData.GetRouteByNameResult;
import com.alnevex.xxtuincom.ui.ViewModelObserver;
import com.alnevex.xxtuincom.ui.realbus.RealBusActivity;

final class RouteByNameObserver extends ViewModelObserver<GetRouteByNameResult> {
    final TransferPlanActivity activity;

    RouteByNameObserver(TransferPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(GetRouteByNameResult getRouteByNameResult) {
        this.activity.alertDialog2.dismiss();
        RealBusActivity.RealBusModel realBusModel = new RealBusActivity.RealBusModel();
        // Fields i and n are copied into route_id and route_name as they stand; direction is
        // always the string "0".
        realBusModel.route_id = getRouteByNameResult.i;
        realBusModel.route_name = getRouteByNameResult.n;
        realBusModel.start_name = getRouteByNameResult.start;
        realBusModel.end_name = getRouteByNameResult.end;
        realBusModel.direction = String.valueOf(0);
        RealBusActivity.launch(this.activity, realBusModel);
    }

    @Override
    public final void onError(Throwable t) {
        // On error the dialog is only closed, and no message is shown here.
        this.activity.alertDialog2.dismiss();
    }

    @Override
    public final void onLoading() {
        this.activity.alertDialog2.show();
    }
}
