/*
 * Shows the result of a name search in the shared list adapter. A success replaces the adapter's
 * rows, an error shows the error and the empty state, and loading shows progress.
 */
package com.alnevex.xxtuincom.ui.search;

import com.alnevex.xxtuincom.ui.ViewModelObserver;

import java.util.List;

final class SearchResultObserver extends ViewModelObserver {

    final SearchActivity activity;

    SearchResultObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object data) {
        List list = (List) data;
        // The list is used as it is, with no footer added, and replaces any history rows that were
        // shown.
        activity.adapter.mList = list;
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable throwable) {
        activity.showSearchError(throwable);
        activity.binding.cLocationList.showEmpty();
    }

    @Override
    public final void onLoading() {
        activity.binding.cLocationList.showProgress();
    }
}
