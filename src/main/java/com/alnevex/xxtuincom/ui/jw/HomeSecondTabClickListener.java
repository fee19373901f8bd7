/*
 * Opens the third entry of the home activity's history list when the view it is attached to is
 * clicked.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

final class HomeSecondTabClickListener extends OnViewClickListenter {
    final HomeActivity activity;

    HomeSecondTabClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view) {
        // Index 2 is fixed, so the list needs at least three entries by the time a click arrives.
        HomeActivity.openHistoryItem(activity, activity.historyList.get(2));
    }
}
