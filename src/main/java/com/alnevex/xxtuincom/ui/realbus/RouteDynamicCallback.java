/*
 * Handles the real-time reply for a route. It merges the view model's static stations with the
 * reply's vehicle and block data and the current location into RouteModel rows, then marks one row
 * as selected. It then either queries again for that station or attaches the station's arrival
 * times and publishes the list. Failures are published as failure responses.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.text.TextUtils;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.bus.model.StationNumAndTimeAndBusNumModel;
import com.alnevex.xxtuincom.data.bus.resultData.GetRouteByRouteIdDynamicResult;
import com.alnevex.xxtuincom.map.AMapData;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.widget.realBus.RouteModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时车辆：按静态站点生成列表，选中站点（指定的或最近的）并填入其到站信息。
 */
final class RouteDynamicCallback extends HttpBaseCallBack<GetRouteByRouteIdDynamicResult> {
    final RealBusViewModel viewModel;

    RouteDynamicCallback(RealBusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(GetRouteByRouteIdDynamicResult result) {
        // Without the static stations there is nothing to merge into, so the reply is dropped and
        // no value is published.
        if (viewModel.routeBaseModels == null || result == null || result.bus == null) {
            return;
        }
        List<RouteModel> list = RouteModel.buildRouteList(viewModel.routeBaseModels, result.bus, result.block,
                AMapData.getCurrentLocation().amLocation);
        if (viewModel.selectedRoute != null) {
            RouteModel.selectByName(list, viewModel.selectedRoute);
        } else {
            RouteModel.selectNearest(list);
        }
        int index = 0;
        // Relies on the calls above having marked a row as selected; the first selected index is
        // used.
        while (!list.get(index).isSelected()) {
            index++;
        }
        RouteModel selected = list.get(index);
        // The list is stored before the possible new query, so the view model keeps it even when
        // this reply is not published.
        viewModel.routeModelList = list;
        // 到站信息按查询的站点返回，选中的不是该站时按选中站点重新查询
        if (!TextUtils.equals(selected.station_id, viewModel.stationCode)) {
            // The new query passes the selected station and its index, and the arrival times in
            // this reply, which belong to another station, are not used.
            viewModel.loadDynamicRoute(selected.station_id, index, true);
            return;
        }
        List<StationNumAndTimeAndBusNumModel> infoList = new ArrayList<>();
        if (result.time != null) {
            for (GetRouteByRouteIdDynamicResult.Time time : result.time) {
                StationNumAndTimeAndBusNumModel info = new StationNumAndTimeAndBusNumModel();
                info.time = time.time;
                info.count = time.count;
                info.busNumber = time.plateNumber;
                info.crowdLevel = time.crowdLevel;
                infoList.add(info);
            }
        }
        // Each Time entry becomes one arrival info, in reply order. When the reply has no time
        // list, the selected station gets an empty list.
        RouteModel.setArrivalInfo(selected, infoList);
        viewModel.getRouteListData().setValue(ViewModelResponse.success(list));
    }

    @Override
    public void onFailure(Exception e) {
        viewModel.getRouteListData().setValue(ViewModelResponse.failure(e));
    }

    @Override
    public boolean handleNoNetwork() {
        return false;
    }

    @Override
    public void onFinish() {
    }
}
