/*
 * Handles the all-routes response for AllRouteActivity: it shows progress at start, fills the
 * adapter on success, and shows the error and an offline state on failure.
 */
package com.alnevex.xxtuincom.ui.water;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.waterbus.response.GetAllWaterBusRouteResult;

import java.util.List;

final class RouteListCallBack extends HttpBaseCallBack {
    final AllRouteActivity activity;

    RouteListCallBack(AllRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        activity.binding.lvAllRoute.showProgress();
    }

    @Override
    public final boolean handleNoNetwork() {
        return true;
    }

    @Override
    public final void onSuccess(Object content) {
        List<GetAllWaterBusRouteResult> responseList = (List<GetAllWaterBusRouteResult>)
            content;
        // The adapter list is replaced, not appended to; a null or empty response leaves an empty
        // list, and notifyDataSetChanged then redraws every row.
        activity.adapter.mList = (List) AllRouteItemModel.bulidAllRouteList(responseList);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFailure(Exception exception) {
        activity.showError(exception);
        activity.binding.lvAllRoute.showOffNetwork();
    }

    @Override
    public final void onFinish() {
    }
}
