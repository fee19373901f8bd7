/*
 * Opens the second entry of the home activity's history list when the view it is attached to is
 * clicked.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

final class HomeFirstTabClickListener extends OnViewClickListenter {
    final HomeActivity activity;

    HomeFirstTabClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view) {
        // Index 1 is fixed, so the list needs at least two entries by the time a click arrives.
        HomeActivity.openHistoryItem(activity, activity.historyList.get(1));
    }
}
