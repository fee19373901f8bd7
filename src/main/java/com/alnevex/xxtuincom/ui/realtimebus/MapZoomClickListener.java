/*
 * Click handler that calls the activity's locateAndMoveSimple on its map with the fixed value
 * 15.7f.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.View;

final class MapZoomClickListener implements View.OnClickListener {
    final NearbyStationMapActivity activity;

    MapZoomClickListener(NearbyStationMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.locateAndMoveSimple(activity.aMap,
                15.7f);
    }
}
