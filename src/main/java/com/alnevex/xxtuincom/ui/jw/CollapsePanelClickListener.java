package com.alnevex.xxtuincom.ui.jw;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

/**
 * Reverses the expand step. The menu panel slides out and the open button comes back; history is
 * not refreshed here.
 */
final class CollapsePanelClickListener extends OnViewClickListenter {

    final HomeActivity activity;

    CollapsePanelClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View v) {
        activity.binding.menuLayout.setVisibility(View.GONE);
        activity.binding.menuLayout.startAnimation(activity.slideOutAnimation);
        activity.binding.openButton.setVisibility(View.VISIBLE);
        activity.binding.openButton.startAnimation(activity.slideInAnimation);
    }
}
