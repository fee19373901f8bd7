/*
 * Redraws one row of the activity's route list when the view model reports its position, and shows
 * errors through the activity.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.xxtuincom.ui.ViewModelObserver;

final class ItemChangeObserver extends ViewModelObserver<Integer> {
    final RealBusActivity realBusActivity;

    ItemChangeObserver(RealBusActivity realBusActivity) {
        this.realBusActivity = realBusActivity;
    }

    @Override
    public final void onSuccess(Integer num) {
        // Passing a payload (1) lets the adapter's payload-aware bind update only part of the row
        // rather than rebinding it fully.
        this.realBusActivity.routeAdapter.notifyItemChanged(num.intValue(), Integer.valueOf(1));
    }

    @Override
    public final void onError(Throwable e) {
        this.realBusActivity.showError(e);
    }

    @Override
    public final void onLoading() {
    }
}
