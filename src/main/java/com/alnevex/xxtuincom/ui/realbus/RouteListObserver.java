/*
 * Feeds a loaded route list into the real-time bus screen: it swaps the adapter's data, scrolls to
 * a position chosen by RealBusActivity, stops the refresh icon's animation and then calls back
 * into the activity; on error it shows the empty state.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.xxtuincom.ui.ViewModelObserver;
import com.alnevex.xxtuincom.widget.realBus.RouteModel;

import java.util.List;

final class RouteListObserver extends ViewModelObserver<List<RouteModel>> {
    final RealBusActivity realBusActivity;

    RouteListObserver(RealBusActivity realBusActivity) {
        this.realBusActivity = realBusActivity;
    }

    @Override
    public final void onSuccess(List<RouteModel> list) {
        this.realBusActivity.routeAdapter.mList = list;
        this.realBusActivity.routeAdapter.notifyDataSetChanged();
        int position = RealBusActivity.findScrollPosition(this.realBusActivity.routeAdapter.mList);
        // A negative result such as -1 is clamped to 0, which scrolls to the top.
        if(position <= 0){
            position = 0;
        }
        this.realBusActivity.binding.rvMain.scrollToPosition(position);
        if (this.realBusActivity.binding.refreshIv.getAnimation() != null) {
            this.realBusActivity.binding.refreshIv.clearAnimation();
        }
        RealBusActivity.onRouteListShown(this.realBusActivity);
    }

    @Override
    public final void onError(Throwable e) {
        this.realBusActivity.showError(e);
        this.realBusActivity.binding.rvMain.showEmpty();
        if (this.realBusActivity.binding.refreshIv.getAnimation() != null) {
            this.realBusActivity.binding.refreshIv.clearAnimation();
        }
    }

    @Override
    public final void onLoading() {
        // The progress view appears only when the list is empty, so rows already shown stay
        // visible during a refresh.
        this.realBusActivity.binding.rvMain.showProgressIfEmpty();
    }
}
