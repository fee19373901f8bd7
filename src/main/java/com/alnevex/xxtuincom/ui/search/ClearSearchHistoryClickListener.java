/*
 * Handles a tap on the history list's clear item by emptying the view model's in-memory history,
 * wiping the stored copy, then republishing the list so observers redraw.
 */
package com.alnevex.xxtuincom.ui.search;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.sharePreference.HistoryPreference;
import com.alnevex.xxtuincom.ui.ViewModelResponse;

final class ClearSearchHistoryClickListener implements BaseAdapterDelegate.OnClickListener {
    final SearchActivity activity;

    ClearSearchHistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Object data, int action) {
        SearchViewModel viewModel = activity.viewModel;
        viewModel.historyList.clear();
        HistoryPreference.getInstance().clearHistory().apply();
        // The same list object, now empty, is posted as a success; the view, data and action
        // arguments are never read.
        viewModel.historyLiveData.setValue(ViewModelResponse.success(viewModel.historyList));
    }
}
