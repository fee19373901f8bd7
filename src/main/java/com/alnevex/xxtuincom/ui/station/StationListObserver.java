/*
 * Puts the station's route list into the activity's adapter and shows progress or the offline
 * view. After each successful list it also records the station in BusHistoryUtil history, with the
 * route count and coordinate.
 */
package com.alnevex.xxtuincom.ui.station;

import com.alnevex.xxtuincom.tool.BusHistoryUtil;
import com.alnevex.xxtuincom.ui.ViewModelObserver;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.station.model.StationMsgModel;

import java.util.List;

final class StationListObserver extends ViewModelObserver<List<StationMsgModel>> {
    final StationMsgActivity activity;

    StationListObserver(StationMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(List<StationMsgModel> data)  {
        // The adapter list is replaced, not appended to, so the forecast-merged list posted later
        // fully replaces the first one.
        activity.adapter.mList = (List) data;
        activity.adapter.notifyDataSetChanged();

        String id = activity.getIntent().getStringExtra("station_id");
        String name = activity.getIntent().getStringExtra("station_name");
        ViewModelResponse<double[]> response = activity.viewModel.getCoordinateData().getValue();
        // the coordinate request may not have delivered a value yet
        if (response == null || response.data == null) {
            return;
        }
        double[] coordinate = response.data;
        // Records the intent's station id and name, the route count, and then coordinate index 0
        // (latitude) and index 1 (longitude).
        BusHistoryUtil.getInstance().addHistory(1, id, name, data.size(), coordinate[0], coordinate[1]);
    }

    @Override
    public final void onError(Throwable throwable) {
        activity.showError(throwable);
        activity.binding.lvSearchResult.showOffNetwork();
    }

    @Override
    public final void onLoading() {
        activity.binding.lvSearchResult.showProgress();
    }
}
