/*
 * Reacts to the station route LiveData. Loading shows the list's progress state, and errors show
 * the error and an offline state. Success replaces the adapter's list, redraws it and records the
 * station in browsing history.
 */
package com.alnevex.xxtuincom.ui.water.station;

import com.alnevex.xxtuincom.data.waterbus.model.StationRouteModel;
import com.alnevex.xxtuincom.tool.BusHistoryUtil;
import com.alnevex.xxtuincom.ui.ViewModelObserver;

import java.util.List;

final class StationRouteObserver extends ViewModelObserver<List<StationRouteModel>> {
    final WaterStationActivity activity;

    StationRouteObserver(WaterStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(List<StationRouteModel> data) {
        // The adapter is given the delivered list by plain assignment, and the whole list is
        // redrawn.
        activity.adapter.mList = (List) data;
        activity.adapter.notifyDataSetChanged();
        String stationId = activity.getIntent().getStringExtra("station_id");
        String stationName = activity.getIntent().getStringExtra("station_name");
        double naviLat = activity.getIntent().getDoubleExtra("station_lat", 0f);
        double naviLon = activity.getIntent().getDoubleExtra("station_lon", 0f);
        // Each successful load adds a history entry whose count is the number of routes found; the
        // coordinates are the same extras the navigation button reads, 0 when absent.
        BusHistoryUtil.getInstance().addHistory(4, stationId, stationName, data.size(), naviLat, naviLon);
    }

    @Override
    public final void onError(Throwable e) {
        activity.showError(e);
        activity.binding.resultList.showOffNetwork();
    }

    @Override
    public final void onLoading() {
        activity.binding.resultList.showProgress();
    }
}
