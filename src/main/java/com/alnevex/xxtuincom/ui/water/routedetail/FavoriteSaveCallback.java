/*
 * Finishes an add-favourite request started by FavoriteCallback. A success publishes the server's
 * isCollected flag to the view model's refresh LiveData, an error publishes a ServerException with
 * the error message, and a missing login opens LoginActivity.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.tool.CollectionUtil;
import com.alnevex.xxtuincom.ui.ViewModelResponse;
import com.alnevex.xxtuincom.ui.login.LoginActivity;

final class FavoriteSaveCallback implements CollectionUtil.CollectionQueryCallback {
    /**
     * Kept only to reach FavoriteCallback's view model.
     */
    final FavoriteCallback parentCallback;

    FavoriteSaveCallback(FavoriteCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public final void onError(Throwable e) {
        parentCallback.viewModel.getRefreshLiveData().setValue(
                ViewModelResponse.failure(new ServerException(e.getMessage()))
        );
    }

    @Override
    public final void onNotLoggedIn() {
        LoginActivity.launch(parentCallback.viewModel.getApplication());
    }

    @Override
    public final void onCollectionResult(boolean isCollected, int collectionId) {
        // The flag published is the one the server returned, not one assumed from the add having
        // been requested.
        parentCallback.viewModel.getRefreshLiveData().setValue(
                ViewModelResponse.success(isCollected)
        );
    }
}
