/*
 * Handles the result of a route-detail request for a RouteDetailViewModel and publishes loading,
 * failure or success states to that view model's LiveData. On start the station list is marked as
 * loading. An empty station list flips the view model's direction and reports a failure. A
 * non-empty list builds the route model, pushes the names, times and station items, picks the
 * nearest pier and then starts the running-ship load. The callback writes the view model's
 * direction, routeDetail and pier fields directly.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.data.waterbus.response.GetByRouteIdResult;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.water.routedetail.model.RouteDetailModel;

final class RouteDetailLoadCallback extends HttpBaseCallBack {

    final RouteDetailViewModel viewModel;
    /**
     * 是否是刷新
     */
    final boolean refresh;

    RouteDetailLoadCallback(RouteDetailViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onStart() {
        viewModel.getStationListLiveData().setValue(ViewModelResponse.loading());
    }

    @Override
    public void onSuccess(Object o) {
        GetByRouteIdResult response = (GetByRouteIdResult) o;
        // An empty list both reports failure and flips direction, so a later request can ask for
        // the other direction: "0" becomes "1", and any other value, including null, becomes "0".
        if (response.list.size() <= 0) {
            //没有站点数据则切换方向
            viewModel.direction = "0".equals(viewModel.direction) ? "1" : "0";
            viewModel.getStationListLiveData().setValue(ViewModelResponse.failure(new ServerException("暂无返程线路")));
        } else {
            // routeDetail must be assigned before the lines below, because each of them reads its
            // fields.
            viewModel.routeDetail = RouteDetailModel.buildRouteDetail(viewModel.routeId, response);

            viewModel.getStartNameLiveData().setValue(ViewModelResponse.success(viewModel.routeDetail.start_name));
            viewModel.getEndNameLiveData().setValue(ViewModelResponse.success(viewModel.routeDetail.end_name));
            viewModel.getShipNameLiveData().setValue(ViewModelResponse.success(viewModel.routeDetail.route_name));
            viewModel.getPermissionLiveData().setValue(ViewModelResponse.success(new String[]{viewModel.routeDetail.start_time, viewModel.routeDetail.end_time}));
            viewModel.getStationListLiveData().setValue(ViewModelResponse.success(RouteDetailViewModel.buildStationItems(viewModel.routeDetail.station_list)));
            viewModel.pier = RouteDetailViewModel.findNearestPier(viewModel.routeDetail.station_list);
            // Runs last, so routeDetail and pier are already set when the ship load starts.
            RouteDetailViewModel.loadRunningShips(viewModel, refresh);
        }
    }

    @Override
    public void onFailure(Exception e) {
        viewModel.getStationListLiveData().setValue(ViewModelResponse.failure(e));
    }

    @Override
    public boolean handleNoNetwork() {
        return true;
    }

    @Override
    public void onFinish() {
    }
}
