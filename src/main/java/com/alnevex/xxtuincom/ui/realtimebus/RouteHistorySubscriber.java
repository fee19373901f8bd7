/*
 * Subscriber that mirrors an Rx list load into the view model's recent data: loading is posted in
 * onStart before any item arrives, each emitted list becomes a success, and an error becomes a
 * failure; onCompleted posts nothing, so the last success stays.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.xxtuincom.ui.ViewModelResponse;

import java.util.List;

import rx.Subscriber;

final class RouteHistorySubscriber extends Subscriber {
    final RealTimeBusViewModel model;

    RouteHistorySubscriber(RealTimeBusViewModel model) {
        this.model = model;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        model.getRecentData().postValue(ViewModelResponse.failure(e));
    }

    @Override
    public void onNext(Object s) {
        List list = (List) s;
        model.getRecentData().postValue(ViewModelResponse.success(list));
    }

    @Override
    public void onStart() {
        model.getRecentData().postValue(ViewModelResponse.loading());
    }
}
