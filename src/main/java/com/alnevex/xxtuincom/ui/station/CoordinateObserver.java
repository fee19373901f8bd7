/*
 * Reacts to the coordinate LiveData. On success it sets a NaviClickListener carrying the
 * [latitude, longitude] array on the navigation row. On error it shows the error. Until a success
 * arrives, this class sets no listener on the row.
 */
package com.alnevex.xxtuincom.ui.station;

import com.alnevex.xxtuincom.ui.ViewModelObserver;

final class CoordinateObserver extends ViewModelObserver<double[]> {
    final StationMsgActivity activity;

    CoordinateObserver(StationMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(double[] coordinate) {
        activity.binding.navigaLinear.setOnClickListener(new NaviClickListener(this, coordinate));
    }

    @Override
    public final void onError(Throwable throwable) {
        activity.showError(throwable);
    }

    @Override
    public final void onLoading() {

    }
}
