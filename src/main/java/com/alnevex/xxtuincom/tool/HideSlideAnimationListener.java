package com.alnevex.xxtuincom.tool;

import android.view.View;
import android.view.animation.Animation;

/**
 * Ends a slide by clearing the animation and moving the view by dimen for real, so the next slide can start.
 */
final class HideSlideAnimationListener implements Animation.AnimationListener {
    final View view;
    final int dimen;

    HideSlideAnimationListener(View view, int dimen) {
        this.view = view;
        this.dimen = dimen;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.clearAnimation();
        view.setY(view.getY() + dimen);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
