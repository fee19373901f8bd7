/*
 * Interpolator that produces two pulses whose output stays between 1 and 1.25, not the usual 0 to
 * 1.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.animation.Interpolator;

final class PulseInterpolator implements Interpolator {
    final NearbyStationMapActivity activity;

    PulseInterpolator(NearbyStationMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final float getInterpolation(float input) {
        // Each quarter of the input moves linearly. For example, input 0.25 gives 1.25, input 0.4
        // gives 1.1, input 0.6 gives 1.1, and input 1.0 falls back to 1.0.
        return input <= 0.25f ?
                input + 1 : input <= 0.5f ?
                (1.25f - (input - 0.25f)) : input <= 0.75f ?
                (input - 0.5f + 1) : (1.25f - (input - 0.75f));
    }
}
