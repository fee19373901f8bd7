package com.alnevex.nutil.widget.adrollpage;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller for RollPagerView's pager: every page change scrolls for at least SCROLL_DURATION ms,
 * so the automatic page turns glide instead of jumping.
 */
public class RollPagerView$3 extends Scroller {
    static final int SCROLL_DURATION = 800;
    final RollPagerView view;

    public RollPagerView$3(RollPagerView view, Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.view = view;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, Math.max(duration, SCROLL_DURATION));
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        startScroll(startX, startY, dx, dy, SCROLL_DURATION);
    }
}
