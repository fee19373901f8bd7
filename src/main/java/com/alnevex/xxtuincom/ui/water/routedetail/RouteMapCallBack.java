/*
 * Handles the map request for the route. It publishes loading at the start, then either the built
 * route points or a failure to the route map LiveData. On success the view model's ship_list is
 * also published to the ship map LiveData. Publishing goes through setValue, so these callbacks
 * must arrive on the main thread.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.data.waterbus.model.WaterRouteMapModel;
import com.alnevex.xxtuincom.data.waterbus.response.GetMapByRouteIdResult;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

import java.util.List;

final class RouteMapCallBack extends HttpBaseCallBack {
    final RouteDetailViewModel viewModel;

    RouteMapCallBack(RouteDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean handleNoNetwork() {
        // Returns true, unlike AdvertisementCallBack.
        return true;
    }

    @Override
    public final void onStart() {
        viewModel.getRouteMapLiveData().setValue(ViewModelResponse.loading());
    }

    @Override
    public final void onSuccess(Object response) {
        // The response must be a non-null list; an empty one is turned into a failure below rather
        // than an empty map.
        List<GetMapByRouteIdResult> list = (List<GetMapByRouteIdResult>) response;

        if (list.size() <= 0) {
            // The message says that this direction has no route yet; ships are not published in
            // this case.
            viewModel.getRouteMapLiveData().setValue(
                    ViewModelResponse.failure(new ServerException("该方向暂无线路"))
            );
        } else {
            // The route is published before the ships; since setValue hands values to active
            // observers at once, ship handling always comes after route handling.
            viewModel.getRouteMapLiveData().setValue(
                    ViewModelResponse.success(WaterRouteMapModel.bulidWaterMapList(list))
            );
            viewModel.getShipMapLiveData().setValue(
                    ViewModelResponse.success(viewModel.routeDetail.ship_list)
            );
        }
    }

    @Override
    public final void onFailure(Exception e) {
        viewModel.getRouteMapLiveData().setValue(ViewModelResponse.failure(e));
    }

    @Override
    public final void onFinish() {
    }
}
