/*
 * Click listener set on the all-collections text in onCreateView. It opens RealTimeBusActivity at
 * position 1, and RouteCollectionCallback later sets an equivalent listener on the same view.
 */
package com.alnevex.xxtuincom.ui.main;

import android.view.View;

import com.alnevex.xxtuincom.ui.realtimebus.RealTimeBusActivity;

final class RealTimeBusClickListener implements View.OnClickListener {
    private final MainFragment fragment;

    RealTimeBusClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        RealTimeBusActivity.startAtPosition(fragment.getContext(), 1);
    }
}
