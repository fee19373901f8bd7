/*
 * Clears the map-search history when the clear item is clicked. It empties the view model's
 * in-memory history, clears the locations stored in HistoryPreference, gives the adapter a fresh
 * empty list and redraws it, then hides searchDisText.
 */
package com.alnevex.xxtuincom.ui.search;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.sharePreference.HistoryPreference;

import java.util.ArrayList;

final class ClearHistoryClickListener implements BaseAdapterDelegate.OnClickListener {
    final MapSearchActivity activity;

    ClearHistoryClickListener(MapSearchActivity mapSearchActivity) {
        this.activity = mapSearchActivity;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        this.activity.viewModel.historyList.clear();
        HistoryPreference.getInstance().clearMapLocations().apply();
        this.activity.adapter.mList = new ArrayList<Object>();
        this.activity.adapter.notifyDataSetChanged();
        this.activity.binding.searchDisText.setVisibility(View.GONE);
    }
}
