/*
 * Shows search results in MapSearchActivity. Success replaces the adapter list and redraws it,
 * errors go to showError, and loading switches the recycler to its progress view.
 */
package com.alnevex.xxtuincom.ui.search;

import com.alnevex.xxtuincom.ui.ViewModelObserver;

import java.util.List;

final class SearchListObserver extends ViewModelObserver {
    final MapSearchActivity activity;

    SearchListObserver(MapSearchActivity mapSearchActivity) {
        this.activity = mapSearchActivity;
    }

    @Override
    public final void onSuccess(Object o) {
        // The value must be a List, or the cast throws ClassCastException.
        List list = (List) o;
        this.activity.adapter.mList = list;
        this.activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable th) {
        this.activity.showError(th);
    }

    @Override
    public final void onLoading() {
        this.activity.binding.recycleview.showProgress();
    }
}
