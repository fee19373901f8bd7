/*
 * Reflects the route's favorite flag on the real-time bus screen by swapping the collect icon
 * between its pressed and plain drawables; errors go to the activity's error display and loading
 * is ignored.
 */
package com.alnevex.xxtuincom.ui.realbus;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.ui.ViewModelObserver;

final class FavoriteStateObserver extends ViewModelObserver<Boolean> {
    final RealBusActivity realBusActivity;

    FavoriteStateObserver(RealBusActivity realBusActivity) {
        this.realBusActivity = realBusActivity;
    }

    @Override
    public final void onSuccess(Boolean bool) {
        // The Boolean is unboxed here, so a success must carry a non-null value.
        if (bool.booleanValue()) {
            this.realBusActivity.binding.collectIv.setImageResource(R.drawable.ic_favorites_press);
        } else {
            this.realBusActivity.binding.collectIv.setImageResource(R.drawable.ic_favorites);
        }
    }

    @Override
    public final void onError(Throwable e) {
        this.realBusActivity.showError(e);
    }

    @Override
    public final void onLoading() {
    }
}
