/*
 * Toggles a route favourite from the result of the collection query started by
 * CollectClickListener. An existing collection is cancelled using its collectionId, and a missing
 * one is added with the route's details. Each server call gets its own child callback,
 * FavoriteSetCallback for cancel and FavoriteSaveCallback for add, which reaches the view model
 * through this object. Errors go to the refresh LiveData as ServerException, while a missing login
 * opens LoginActivity from the application context.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.tool.CollectionUtil;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.login.LoginActivity;

/**
 * 处理取消收藏和添加收藏逻辑
 */

final class FavoriteCallback implements CollectionUtil.CollectionQueryCallback {
    final RouteDetailViewModel viewModel;

    FavoriteCallback(RouteDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable e) {
        viewModel.getRefreshLiveData().setValue(
                ViewModelResponse.failure(new ServerException(e.getMessage()))
        );
    }

    @Override
    public final void onNotLoggedIn() {
        LoginActivity.launch(viewModel.getApplication());
    }

    @Override
    public final void onCollectionResult(boolean isCollected, int collectionId) {
        if (isCollected) { // 从列表移除
            // Cancelling needs the collectionId returned by the query; the 4 matches the type used
            // by queryCollectionIdOfType4.
            CollectionUtil.getInstance().cancelRouteCollection(
                    4,
                    LoginResultPreference.getInstance().getUserId(), collectionId,
                    new FavoriteSetCallback(this));
        } else { // 添加收藏
            // The label joins start and end names with "-", so "A" and "B" give "A-B". The
            // direction string must parse as an integer, or Integer.valueOf throws
            // NumberFormatException. endNameLiveData must already hold a value before this point.
            CollectionUtil.getInstance().addRouteCollection(
                    4,
                    LoginResultPreference.getInstance().getUserId(), viewModel.routeId,
                    viewModel.getShipName(), viewModel.getStartName() + "-" + viewModel.getEndName(), Integer.valueOf(viewModel.direction).intValue(), viewModel.pier.id, viewModel.pier.station_name,
                    viewModel.endNameLiveData.getValue().data, new FavoriteSaveCallback(this)
            );
        }
    }
}
