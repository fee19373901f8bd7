/*
 * Handles a bus line in a plan being picked for real-time data. It builds a by-name route query
 * and sends it asynchronously to the bus/route/getByName endpoint. The reply is parsed to the type
 * from RouteListTypeToken and delivered to RouteByNameCallBack, and both are given the activity's
 * view model.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import com.alnevex.xxtuincom.adapter.delegate.BusPlanBusDelegate;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.bus.request.GetRouteByNameQuery;
import com.alnevex.xxtuincom.tool.AppTool;
import com.alnevex.xxtuincom.ui.transferplan.model.BusPlanBusModel;

import java.lang.reflect.Type;

final class BusRouteQueryListener implements BusPlanBusDelegate.IntentToRealBusListener{

    private final TransferPlanActivity activity;

    BusRouteQueryListener(TransferPlanActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRealBusSelected(BusPlanBusModel busModel) {
        //实时公交
        TransferPlanViewModel viewModel = activity.viewModel;
        // A null model is ignored, so no request is sent.
        if (busModel == null) {
            return;
        }
        GetRouteByNameQuery query = new GetRouteByNameQuery();
        query.name = AppTool.removeTrailingParentheses(busModel.busLineName);
        BaseRequest<GetRouteByNameQuery> request = new BaseRequest<>(query);

        // The reply type is resolved before the call because the controller needs it to parse the
        // response.
        Type type = new RouteListTypeToken(viewModel).getType();
        HttpDataController.getInstance().httpWebDataAsyn("bus/route/getByName", request, type, new RouteByNameCallBack(viewModel));
    }
}
