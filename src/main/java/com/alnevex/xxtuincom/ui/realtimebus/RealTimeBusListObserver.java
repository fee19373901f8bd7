/*
 * Updates RealTimeBusFragment's list from a load result: success replaces the adapter's list and
 * shows the recycler view, and loading shows progress.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.ui.ViewModelObserver;

import java.util.List;

final class RealTimeBusListObserver extends ViewModelObserver {
    final RealTimeBusFragment fragment;

    RealTimeBusListObserver(RealTimeBusFragment fragment) {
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
        // A ServerException is treated as the server answering without usable data, as
        // NearbyStationCallBack reports an empty station list, so the empty view shows; any other
        // throwable shows the offline view.
        if (throwable instanceof ServerException)
            fragment.binding.dataList.showEmpty();
        else
            fragment.binding.dataList.showOffNetwork();
    }

    @Override
    public void onLoading() {
        fragment.binding.dataList.showProgress();
    }
}
