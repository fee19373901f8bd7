/*
 * Selects the second tab, index 1. It sets currentPosition, refreshes the tab highlight, then
 * moves the content pager to that page without a scroll animation.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.View;

final class SecondTabClickListener implements View.OnClickListener {
    private final RealTimeBusActivity activity;

    @Override
    public final void onClick(View view) {

        activity.currentPosition = 1;
        activity.updateTabSelection(activity.currentPosition);
        activity.binding.vpContent.setCurrentItem(activity.currentPosition, false);
    }

    SecondTabClickListener(RealTimeBusActivity activity) {
        this.activity = activity;
    }
}
