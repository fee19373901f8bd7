/*
 * Marker animation listener tied to the nearby-station map activity. Both the start and end
 * callbacks are empty, so the animation triggers no follow-up work.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.amap.api.maps.model.animation.Animation;

final class MarkerAnimationListener implements Animation.AnimationListener {
    final NearbyStationMapActivity activity;

    MarkerAnimationListener(NearbyStationMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart() {
    }

    @Override
    public final void onAnimationEnd() {
    }
}
