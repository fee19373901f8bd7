package com.alnevex.nutil.widget.adrollpage;

import android.view.animation.Interpolator;

/**
 * Ease-out curve for RollPagerView$3, the scroller that AdUtil puts into RollPagerView's pager.
 */
public class RollPagerView$2 implements Interpolator {
    final RollPagerView view;

    public RollPagerView$2(RollPagerView view) {
        this.view = view;
    }

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
