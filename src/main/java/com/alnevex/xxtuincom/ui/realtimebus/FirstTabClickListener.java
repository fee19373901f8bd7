/*
 * Selects the first tab, index 0. It stores that index as currentPosition, refreshes the tab
 * highlight, then switches the content pager to that page without animation.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.View;

final class FirstTabClickListener implements View.OnClickListener {
    private final RealTimeBusActivity activity;

    @Override
    public final void onClick(View view) {
        activity.currentPosition = 0;
        activity.updateTabSelection(activity.currentPosition);
        activity.binding.vpContent.setCurrentItem(activity.currentPosition, false);
    }

    FirstTabClickListener(RealTimeBusActivity activity) {
        this.activity = activity;
    }
}
