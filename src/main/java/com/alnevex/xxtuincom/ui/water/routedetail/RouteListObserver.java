package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.xxtuincom.ui.ViewModelObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fills the station list, runs the one-off first-load steps, and stops the refresh animation.
 */
final class RouteListObserver extends ViewModelObserver<List> {
    final RouteDetailActivity activity;

    RouteListObserver(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoading() {
        activity.binding.contentLayout.showLoading();
    }

    @Override
    public final void onSuccess(List response) {
        List list = response;
        // 首次加载到数据时，先执行准备操作，1秒后再执行后续操作
        if (activity.routeAdapter.mList.isEmpty()) {
            activity.beforeFirstLoad();
            // afterFirstLoad runs through RefreshAction after a 1000 ms delay. EmptyAction is
            // passed as the second handler.
            Observable.ar(null)
                    .a(1000, TimeUnit.MILLISECONDS)
                    .b(Schedulers.tb())
                    .a(AndroidSchedulers.rr())
                    .a(new RefreshAction(this), EmptyAction.INSTANCE);
        }
        activity.routeAdapter.mList = list;
        activity.routeAdapter.notifyDataSetChanged();
        if (activity.binding.ivRefresh.getAnimation() != null) {
            activity.binding.ivRefresh.clearAnimation();
        }
    }

    @Override
    public final void onError(Throwable e) {
        activity.showError(e);
        activity.binding.contentLayout.showLoadError();
        if (activity.binding.ivRefresh.getAnimation() != null) {
            activity.binding.ivRefresh.clearAnimation();
        }
    }
}
