/*
 * Drives RealTimeBusFragment's list view from one load result: success swaps the adapter's list in
 * and reveals the recycler view, failure shows an empty or offline state, and loading shows
 * progress.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.xxtuincom.ui.ViewModelObserver;

import java.util.List;

final class ClearListObserver extends ViewModelObserver {
    final RealTimeBusFragment fragment;

    ClearListObserver(RealTimeBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        List list = (List) data;
        fragment.adapter.mList = list;
        fragment.adapter.notifyDataSetChanged();
        fragment.binding.dataList.showRecyclerView();
        fragment.binding.dataList.hideProgressView();
    }

    @Override
    public void onError(Throwable throwable) {
        // A NullPointerException is treated as "no data" rather than a network fault, so the
        // current list is cleared in place before the empty view shows.
        if (throwable instanceof NullPointerException) {
            fragment.adapter.mList.clear();
            fragment.binding.dataList.showEmpty();
        } else {
            fragment.binding.dataList.showOffNetwork();
        }
    }

    @Override
    public void onLoading() {
        fragment.binding.dataList.showProgress();
    }
}
