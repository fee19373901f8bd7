/*
 * Opens the menu panel, the reverse of the collapse handler: menulayout slides in, openBtn slides
 * out, then refreshHistory reloads the recent entries so the panel shows current data each time.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

final class ExpandPanelClickListener extends OnViewClickListenter {

    final HomeActivity activity;

    ExpandPanelClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View v) {
        activity.binding.menulayout.setVisibility(View.VISIBLE);
        activity.binding.menulayout.startAnimation(activity.slideInAnimation);
        activity.binding.openBtn.setVisibility(View.GONE);
        activity.binding.openBtn.startAnimation(activity.slideOutAnimation);
        activity.refreshHistory();
    }
}
