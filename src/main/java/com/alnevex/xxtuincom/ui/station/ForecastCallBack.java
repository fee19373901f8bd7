/*
 * Second stage of the route-list load. On success it combines the already-built route list with
 * the returned LeastStationNumModel list through StationMsgModel.buildStationMsgModel. It then
 * posts the merged list as a new success value. Failures are ignored, so the list posted by the
 * first stage stays on screen.
 */
package com.alnevex.xxtuincom.ui.station;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.data.bus.model.LeastStationNumModel;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.station.model.StationMsgModel;

import java.util.List;

final class ForecastCallBack extends HttpBaseCallBack {
    final StationMsgViewModel viewModel;
    /**
     * The list StationMsgCallBack has already posted, kept here so the forecast data can be merged
     * into it.
     */
    final List stationList;

    ForecastCallBack(StationMsgViewModel viewModel, List stationList) {
        this.viewModel = viewModel;
        this.stationList = stationList;
    }

    @Override
    public final void onSuccess(Object o) {
        List<LeastStationNumModel> list = (List<LeastStationNumModel>) o;
        List<StationMsgModel> leastStationList = StationMsgModel.buildStationMsgModel(stationList, list);
        viewModel.getStationMsgData().setValue(ViewModelResponse.success(leastStationList));
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onFailure(Exception e) {

    }

    @Override
    public final void onFinish() {

    }

    @Override
    public final boolean handleNoNetwork() {
        return false;
    }
}
