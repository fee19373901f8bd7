/*
 * Shows the station list in the route adapter and updates the progress, offline and
 * refresh-spinner states around each load. The first load that finds the adapter empty also saves
 * the route in history and schedules the advertisement load one second later.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.xxtuincom.ui.ViewModelObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class RouteListObserver extends ViewModelObserver<List<Object>> {
    final RouteDetailActivity activity;

    RouteListObserver(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoading() {
        activity.binding.rvMain.showProgress();
    }

    @Override
    public final void onSuccess(List<Object> response) {
        List<Object> list = response;
        // 首次加载到数据时，先执行准备操作，1秒后再执行后续操作
        if (activity.routeAdapter.mList.isEmpty()) {
            RouteDetailActivity.saveRouteHistory(activity);
            // The delay runs on the computation scheduler and is moved to the main thread, so
            // RefreshAction can touch views; EmptyAction swallows any error.
            Observable.just(null)
                    .delay(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RefreshAction(this), EmptyAction.INSTANCE);
        }
        // The adapter's list is replaced by reference and redrawn in full.
        activity.routeAdapter.mList = list;
        activity.routeAdapter.notifyDataSetChanged();
        // Clears the spinner started by RetryClickListener, if any, on success as well as on
        // failure.
        if (activity.binding.refreshIv.getAnimation() != null) {
            activity.binding.refreshIv.clearAnimation();
        }
    }

    @Override
    public final void onError(Throwable e) {
        activity.showError(e);
        activity.binding.rvMain.showOffNetwork();
        if (activity.binding.refreshIv.getAnimation() != null) {
            activity.binding.refreshIv.clearAnimation();
        }
    }
}
