/*
 * Handles the favourite-state reply for the current route. With toggle set, a route already saved
 * is cancelled and an unsaved one is added, and this same object is passed as the callback for
 * that request. With toggle cleared, the reported state is only posted to the ViewModel's
 * favourite state. Errors post a failure, and a not-logged-in reply opens the login screen.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.CollectionUtil;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.login.LoginActivity;

/**
 * 收藏线路：查到收藏状态后取消或添加收藏，再把结果状态交给收藏图标。
 */
final class RouteLoginRetryCallback implements CollectionUtil.CollectionQueryCallback {
    final RealBusViewModel viewModel;
    /**
     * 为true时按查到的状态切换收藏；切换的结果及只查询时只显示状态
     */
    boolean toggle = true;

    RouteLoginRetryCallback(RealBusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCollectionResult(boolean isCollected, int collectionId) {
        if (!toggle) {
            viewModel.getFavoriteState().setValue(ViewModelResponse.success(isCollected));
            return;
        }
        // Cleared before the add or cancel request, so any later result delivered to this object
        // is only shown and never toggled again.
        toggle = false;
        String userId = LoginResultPreference.getInstance().getUserId();
        if (isCollected) {
            CollectionUtil.getInstance().cancelRouteCollection(1, userId, collectionId, this);
        } else {
            // 收藏时记下线路名、起终点和选中的站点
            String stationId = viewModel.selectedRoute == null ? viewModel.stationCode : viewModel.selectedRoute.station_id;
            // With no selected route, the ViewModel's station code is stored and the station name
            // is left empty.
            String stationName = viewModel.selectedRoute == null ? "" : viewModel.selectedRoute.name;
            CollectionUtil.getInstance().addRouteCollection(1, userId, viewModel.routeId, viewModel.getRouteName(),
                    viewModel.getStartName() + "-" + viewModel.getEndName(), Integer.valueOf(viewModel.direction),
                    stationId, stationName, viewModel.getEndName(), this);
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.getFavoriteState().setValue(ViewModelResponse.failure(e));
    }

    @Override
    public void onNotLoggedIn() {
        LoginActivity.launch(viewModel.getApplication());
    }
}
