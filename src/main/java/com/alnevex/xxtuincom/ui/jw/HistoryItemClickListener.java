/*
 * Opens the first entry of the activity's history list through HomeActivity.openHistoryItem;
 * refreshHistory only shows textview1 when that list has at least one entry.
 */
package com.alnevex.xxtuincom.ui.jw;

import android.view.View;

import com.alnevex.nutil.OnViewClickListenter;

final class HistoryItemClickListener extends OnViewClickListenter {

    final HomeActivity activity;

    HistoryItemClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View v) {
        HomeActivity.openHistoryItem(activity, activity.historyList.get(0));
    }
}
