/*
 * First stage of the route-list load. onStart posts a loading state. On success it builds the
 * route rows, posts them right away, then requests forecast data for the same station id. It hands
 * the posted list to ForecastCallBack, which later posts an enriched copy. A null result or a
 * failed request posts a failure, which the list observer shows as an error with the offline view.
 */
package com.alnevex.xxtuincom.ui.station;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.bus.request.GetStationNumByStationNameIdQuery;
import com.alnevex.xxtuincom.data.bus.resultData.GetStationByStationNameIdResult;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.station.model.StationMsgModel;

import java.lang.reflect.Type;
import java.util.List;

final class StationMsgCallBack extends HttpBaseCallBack {
    final StationMsgViewModel viewModel;

   StationMsgCallBack(StationMsgViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object o) {
        GetStationByStationNameIdResult result = (GetStationByStationNameIdResult) o;

        if (result != null) {
            // The list is posted before the forecast request, so it still appears when that
            // request fails, because ForecastCallBack ignores failures.
            List<StationMsgModel> list = StationMsgModel.buildStationMsgModel(result);
            viewModel.getStationMsgData().setValue(ViewModelResponse.success(list));

            GetStationNumByStationNameIdQuery request = new GetStationNumByStationNameIdQuery();
            request.stationNameId = viewModel.stationId;

            Type type = new LeastStationNumListType(viewModel).getType();
            BaseRequest baseRequest = new BaseRequest<>(request);
            HttpDataController.getInstance().httpWebDataAsyn("bus/forecast/getByStationNameID", baseRequest, type, new ForecastCallBack(viewModel, list));
        } else {
            // A null body is reported as a ServerException with a fixed message, not as an empty
            // list.
            viewModel.getStationMsgData().setValue(ViewModelResponse.failure(new ServerException("数据不完整")));
        }
    }

    @Override
    public final void onStart() {
        viewModel.getStationMsgData().setValue(ViewModelResponse.loading());
    }

    @Override
    public final void onFailure(Exception e) {
        viewModel.getStationMsgData().setValue(ViewModelResponse.failure(e));
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final boolean handleNoNetwork() {
        return true;
    }
}
