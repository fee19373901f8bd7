/*
 * Click listener for the all-collections text once routes are loaded. It opens RealTimeBusActivity
 * at position 1, using the context of the fragment held by the callback.
 */
package com.alnevex.xxtuincom.ui.main;

import android.view.View;

import com.alnevex.xxtuincom.ui.realtimebus.RealTimeBusActivity;

final class RouteCollectionClickListener implements View.OnClickListener {
    private final RouteCollectionCallback callback;

    RouteCollectionClickListener(RouteCollectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        RealTimeBusActivity.startAtPosition(callback.fragment.getContext(), 1);
    }
}
