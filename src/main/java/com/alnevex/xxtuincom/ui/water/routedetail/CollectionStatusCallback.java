/*
 * Turns the answer of a collection query into a value on the view model's refresh LiveData, so the
 * screen only reads the favourite state and never changes it.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.nutil.http.app.LoginException;
import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.tool.CollectionUtil;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

final class CollectionStatusCallback implements CollectionUtil.CollectionQueryCallback {

    final RouteDetailViewModel viewModel;

    CollectionStatusCallback(RouteDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCollectionResult(boolean isCollected, int collectionId) {
        // Only the flag is published; collectionId is dropped here, unlike FavoriteCallback, which
        // needs it to cancel.
        viewModel.getRefreshLiveData().setValue(
                ViewModelResponse.success(isCollected)
        );
    }

    @Override
    public final void onNotLoggedIn() {
        // A missing login is reported as a failure carrying LoginException rather than opening the
        // login screen.
        viewModel.getRefreshLiveData().setValue(
                ViewModelResponse.failure(new LoginException())
        );
    }

    @Override
    public final void onError(Throwable error) {
        viewModel.getRefreshLiveData().setValue(
                ViewModelResponse.failure(new ServerException(error.getMessage()))
        );
    }
}
