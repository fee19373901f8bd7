/*
 * Receives the running-ship list for a route direction and turns it into map markers stored on the
 * view model's existing routeDetail. It then updates the ship counts through the view model. On a
 * refresh it also reloads the route map; failures are published to the ship-map LiveData. The
 * route-detail load must have set routeDetail before this callback succeeds.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.waterbus.response.GetByRouteAndDirectionResult;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.water.routedetail.model.WaterShipMapModel;

import java.util.List;

final class ShipMapLoadCallback extends HttpBaseCallBack {

    final RouteDetailViewModel viewModel;
    /**
     * 是否是刷新
     */
    final boolean refresh;

    ShipMapLoadCallback(RouteDetailViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Object o) {
        List<GetByRouteAndDirectionResult> waterShipMapList = (List<GetByRouteAndDirectionResult>) o;

        // ship_list is replaced before loadRouteMap and updateShipNumbers run, so both see the new
        // ships.
        viewModel.routeDetail.ship_list = WaterShipMapModel.bulidWaterMapList(waterShipMapList);

        // Only a refresh triggers the map reload here; the ship counts are updated either way.
        if (refresh) {
            viewModel.loadRouteMap();
        }
        RouteDetailViewModel.updateShipNumbers(viewModel, waterShipMapList);
    }

    @Override
    public void onFailure(Exception e) {
        viewModel.getShipMapLiveData().setValue(ViewModelResponse.failure(e));
    }

    @Override
    public boolean handleNoNetwork() {
        return true;
    }


    @Override
    public void onFinish() {
    }
}
