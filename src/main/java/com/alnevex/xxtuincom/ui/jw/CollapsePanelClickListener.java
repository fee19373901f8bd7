/*
 * Collapses the menu panel: menulayout is hidden with the slide-out animation and openBtn is shown
 * with the slide-in one; both animations are loaded in HomeActivity.onPostCreate, so clicks need
 * that to have run.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

final class CollapsePanelClickListener extends OnViewClickListenter {

    final HomeActivity activity;

    CollapsePanelClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View v) {
        activity.binding.menulayout.setVisibility(View.GONE);
        activity.binding.menulayout.startAnimation(activity.slideOutAnimation);
        activity.binding.openBtn.setVisibility(View.VISIBLE);
        activity.binding.openBtn.startAnimation(activity.slideInAnimation);
    }
}
