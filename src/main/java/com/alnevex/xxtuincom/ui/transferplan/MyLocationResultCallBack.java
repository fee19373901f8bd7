/*
 * Turns a location fix into the start point of the transfer plan, or into a start/end error. On
 * success the start is labeled as the user's location, its point is converted, and the endpoints
 * are shown and then published, so StartAndEndObserver can start a route search.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.map.MyLoactionCallBack;
import com.alnevex.xxtuincom.map.MyLocation;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

final class MyLocationResultCallBack implements MyLoactionCallBack {
    final TransferPlanActivity activity;

    MyLocationResultCallBack(TransferPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocation(MyLocation myLocation) {
        // Error code 0 marks a successful fix; any other code posts the location error text as a
        // failure, which StartAndEndObserver shows as failure panels on both plan tabs.
        if (myLocation.amLocation.getErrorCode() == 0) {
            this.activity.startAndEnd.start = "我的位置";
            // amapToWgs takes longitude before latitude.
            this.activity.startAndEnd.startPoint = GPSTOAMAP.amapToWgs(myLocation.longitude, myLocation.latitude);
            this.activity.showEndpoints(this.activity.startAndEnd);
            this.activity.viewModel.publishStartAndEnd(this.activity.startAndEnd);
        } else {
            this.activity.viewModel.getStartAndEndLiveData().postValue(ViewModelResponse.failure(new ServerException(myLocation.amLocation.getErrorInfo())));
        }
    }
}
