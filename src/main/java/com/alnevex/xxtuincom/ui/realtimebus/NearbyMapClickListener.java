/*
 * Click handler for the map icon that makes the fragment open the nearby station map screen.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.View;

final class NearbyMapClickListener implements View.OnClickListener {
    private final RealTimeBusFragment fragment;

    NearbyMapClickListener(RealTimeBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.openNearbyStationMap();
    }
}
