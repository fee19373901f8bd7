/*
 * Handles lists like SearchListObserver does for MapSearchActivity: success swaps in the list, and
 * errors go to showError. The difference is that loading switches the recycler to its list view
 * instead of the progress view.
 */
package com.alnevex.xxtuincom.ui.search;

import com.alnevex.xxtuincom.ui.ViewModelObserver;

import java.util.List;

final class SearchStateListObserver extends ViewModelObserver {
    final MapSearchActivity activity;

    SearchStateListObserver(MapSearchActivity mapSearchActivity) {
        this.activity = mapSearchActivity;
    }

    @Override
    public final void onSuccess(Object o) {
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
        this.activity.binding.recycleview.showRecyclerView();
    }
}
