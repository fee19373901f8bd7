/*
 * Handles the dispatch reply for SchedulingDetailActivity. It shows the list's progress view when
 * the request starts. On success it turns the dispatch's stations into detail rows and swaps them
 * into the activity's adapter. On failure it hides the progress view and reports the error.
 */
package com.alnevex.xxtuincom.ui.realbus.schedulingdetail;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.bus.resultData.GetBusDispatchBySubRouteIdResult;
import com.alnevex.xxtuincom.ui.realbus.model.SchedulingDetailModel;

import java.util.List;

final class SchedulingDetailCallback extends HttpBaseCallBack {
    final SchedulingDetailActivity activity;
    SchedulingDetailCallback(SchedulingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleNoNetwork() {
        return true;
    }



    @Override
    public final void onStart() {
        activity.binding.schedulingDetailList.showProgress();
    }

    @Override
    public final void onSuccess(Object data) {
        // The cast holds because the request named GetBusDispatchBySubRouteIdResult as its result
        // class.
        GetBusDispatchBySubRouteIdResult result = (GetBusDispatchBySubRouteIdResult) data;

        List<SchedulingDetailModel> list = SchedulingDetailModel.fromStationModels(result.dispath.stationBySubRouteIdModels);
        // The first stop's status becomes the forecast departure time and the others keep their
        // station times, so with three stops only row 0 changes. The step is skipped for an empty
        // list.
        if (list.size()!=0){
            list.get(0).status = result.dispath.forecastDepartureTime;
        }

        activity.adapter.mList = (List) list;
        activity.adapter.notifyDataSetChanged();

    }

    @Override
    public final void onFailure(Exception error) {
        activity.binding.schedulingDetailList.hideProgressView();
        activity.showError(error);
    }

    @Override
    public final void onFinish() {

    }
}
