// Stand-in for the AMap map SDK (native GL can't run here): a marker animation; no frames are drawn, but its listener hears the start at once and the end after the duration, on the main looper.
package com.amap.api.maps.model.animation;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Interpolator;

public abstract class Animation {
    private long duration;
    private AnimationListener listener;

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** No frames are drawn, so the pace does not matter. */
    public void setInterpolator(Interpolator interpolator) {
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** Called by Marker.startAnimation. */
    public boolean start() {
        if (listener != null) {
            final AnimationListener started = listener;
            started.onAnimationStart();
            new Handler(Looper.getMainLooper()).postDelayed(started::onAnimationEnd, duration);
        }
        return true;
    }
}
