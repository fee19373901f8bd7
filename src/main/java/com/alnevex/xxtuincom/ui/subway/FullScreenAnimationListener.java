package com.alnevex.xxtuincom.ui.subway;

import android.view.View;
import android.view.animation.Animation;

import com.alnevex.xxtuincom.R;

/**
 * Finishes a full-screen toggle animation by moving the view by yOffset for real and flipping the
 * activity's panelExpanded flag and button icon.
 */
final class FullScreenAnimationListener implements Animation.AnimationListener {
    final SubWayActivity subWayActivity;
    final View animatedView;
    final int yOffset;

    FullScreenAnimationListener(SubWayActivity subWayActivity, View animatedView, int yOffset) {
        this.subWayActivity = subWayActivity;
        this.animatedView = animatedView;
        this.yOffset = yOffset;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // 这里 animation 必须clear 然后setY 否者animation还在
        animatedView.clearAnimation();
        // The offset is added to the current Y, so a negative offset moves the view up; for
        // example Y 200 with offset -200 ends at 0.
        animatedView.setY(yOffset + animatedView.getY());
        // The flag is flipped only here, once the animation ends, so it still holds the old state
        // while the animation runs.
        if (subWayActivity.panelExpanded) {
            subWayActivity.arrowView.setImageResource(R.drawable.btm_fullsreen);
            subWayActivity.panelExpanded = false;
        } else {
            subWayActivity.arrowView.setImageResource(R.drawable.btm_exitfullsreen);
            subWayActivity.panelExpanded = true;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
