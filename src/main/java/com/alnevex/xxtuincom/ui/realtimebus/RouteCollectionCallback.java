/*
 * Forwards the outcome of CollectionUtil's collection fetch to the view model's routes data, as a
 * success with the collections or a failure with the error.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;
import com.alnevex.xxtuincom.tool.CollectionUtil;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

import java.util.List;

final class RouteCollectionCallback implements CollectionUtil.CollectionCallback {
    final RealTimeBusViewModel model;

    RouteCollectionCallback(RealTimeBusViewModel model) {
        this.model = model;
    }

    @Override
    public void onError(Throwable e) {
        model.getRoutesData().postValue(ViewModelResponse.failure(e));
    }

    /**
     * Nothing is posted when the user is not logged in, so the routes data keeps its previous
     * value.
     */
    @Override
    public void onNotLoggedIn() {

    }

    @Override
    public void onCollectionsLoaded(List<GetRouteCollectionResult> collections) {
        model.getRoutesData().postValue(ViewModelResponse.success(collections));
    }
}
