/*
 * Turns the route's static reply into ViewModel state. Each returned stop becomes a
 * StationInRouteBaseModel, and together they form the stored RouteBaseModel. It posts the start
 * and end names, the first and last times with the price, the route name and the company. It then
 * records the route in bus history, asks for the favourite state when a user is logged in, and
 * starts the live vehicle load. Loading, failure and no-network are all reported through the route
 * list data.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.data.bus.model.RouteBaseModel;
import com.alnevex.xxtuincom.data.bus.model.StationInRouteBaseModel;
import com.alnevex.xxtuincom.data.bus.resultData.GetRouteByRouteIdStaticResult;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.BusHistoryUtil;
import com.alnevex.xxtuincom.tool.CollectionUtil;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 线路静态信息：站点、首末班、公司、票价；之后加载实时车辆。
 */
final class RouteStaticCallback extends HttpBaseCallBack<GetRouteByRouteIdStaticResult> {
    final RealBusViewModel viewModel;
    /**
     * 地图可见时为true，匹配到地图线路后立即绘制
     */
    final boolean run;

    RouteStaticCallback(RealBusViewModel viewModel, boolean run) {
        this.viewModel = viewModel;
        this.run = run;
    }

    @Override
    public void onStart() {
        viewModel.getRouteListData().setValue(ViewModelResponse.loading());
    }

    @Override
    public void onSuccess(GetRouteByRouteIdStaticResult result) {
        // A null or empty stop list is posted as a failure. This also guarantees that the first
        // and last stops read below exist.
        if (result == null || result.rs == null || result.rs.isEmpty()) {
            viewModel.getRouteListData().setValue(ViewModelResponse.failure(new ServerException("暂无线路站点信息")));
            return;
        }
        List<StationInRouteBaseModel> stations = new ArrayList<>();
        for (GetRouteByRouteIdStaticResult.Rs rs : result.rs) {
            StationInRouteBaseModel station = new StationInRouteBaseModel();
            station.stationId = rs.rsi;
            station.stationName = rs.rsn;
            station.latitude = rs.lat;
            station.longitude = rs.lon;
            // The BRT and metro-transfer flags are stored as strings through String.valueOf,
            // whatever type the reply gives them.
            station.IsBrtStation = String.valueOf(rs.brt);
            station.IsTranslateMetro = String.valueOf(rs.sw);
            station.metroInfoList = rs.swi;
            stations.add(station);
        }
        viewModel.routeBaseModels = new RouteBaseModel(result.rn, viewModel.direction, result.ri,
                result.ft, result.lt, result.com, stations);
        String startName = stations.get(0).stationName;
        String endName = stations.get(stations.size() - 1).stationName;
        viewModel.getStartNameData().setValue(ViewModelResponse.success(startName));
        viewModel.getEndNameData().setValue(ViewModelResponse.success(endName));
        // The order is first time, last time, price. A missing time becomes an empty string, while
        // the price is passed as given.
        viewModel.getStringArrayData().setValue(ViewModelResponse.success(new String[]{
                result.ft == null ? "" : result.ft, result.lt == null ? "" : result.lt, result.price}));
        // The route is marked as loaded only when the map is visible, that is, when run is true.
        viewModel.isRouteLoaded = run;
        viewModel.getRouteNameData().setValue(ViewModelResponse.success(result.rn));
        // 公司不随方向变化，标题只添加一次（线路名已在上面设置，标题读取它）
        if (viewModel.getMessageData().getValue() == null && result.com != null) {
            viewModel.getMessageData().setValue(ViewModelResponse.success(result.com));
        }
        // The history entry uses the last stop's name as the destination.
        BusHistoryUtil.getInstance().addHistory(0, viewModel.routeId, result.rn, viewModel.direction, endName);
        if (LoginResultPreference.getInstance().isLoggedIn()) {
            RouteLoginRetryCallback stateCallback = new RouteLoginRetryCallback(viewModel);
            // Query only: the reply is shown as the favourite icon state, and nothing is added or
            // removed.
            stateCallback.toggle = false;
            CollectionUtil.getInstance().queryCollectionIdOfType1(viewModel.routeId, viewModel.direction, stateCallback);
        }
        // Started last, after routeBaseModels and the start and end names are set.
        viewModel.loadDynamicRoute(null, -1, false);
    }

    @Override
    public void onFailure(Exception e) {
        viewModel.getRouteListData().setValue(ViewModelResponse.failure(e));
    }

    @Override
    public boolean handleNoNetwork() {
        // Posts its own no-network message to the route list and returns true.
        viewModel.getRouteListData().setValue(ViewModelResponse.failure(new ServerException("网络连接不可用，请检查网络设置")));
        return true;
    }

    @Override
    public void onFinish() {
    }
}
