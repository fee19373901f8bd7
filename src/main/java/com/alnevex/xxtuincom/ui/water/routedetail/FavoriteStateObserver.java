/*
 * Shows the favourite state as the pressed or plain star icon on collectIv, and passes errors,
 * such as a failed query or a missing login, to the activity's showError.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.ViewModelObserver;

final class FavoriteStateObserver extends ViewModelObserver<Boolean> {
    final RouteDetailActivity activity;

    FavoriteStateObserver(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoading() {
    }

    @Override
    public final void onSuccess(Boolean response) {
        // Unboxing the Boolean requires a non-null value.
        boolean isCollected = response;
        if (isCollected) {
            activity.binding.collectIv.setImageResource(R.drawable.ic_favorites_press);
        } else {
            activity.binding.collectIv.setImageResource(R.drawable.ic_favorites);
        }
    }

    @Override
    public final void onError(Throwable e) {
        activity.showError(e);
    }
}
