package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.nutil.http.app.ServerException;
import com.alnevex.xxtuincom.ui.ViewModelObserver;

import java.util.List;

/**
 * Shows a list result in the fragment's adapter and status layout, and ends any pull-to-refresh.
 */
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
        fragment.binding.statusLayout.showContent();
        fragment.binding.statusLayout.finishRefresh();
    }

    @Override
    public void onError(Throwable throwable) {
        // A ServerException shows the empty state rather than the error state.
        // NearbyStationCallBack reports "no nearby stations" this way.
        if (throwable instanceof ServerException)
            fragment.binding.statusLayout.showEmpty();
        else
            fragment.binding.statusLayout.showError();
    }

    @Override
    public void onLoading() {
        fragment.binding.statusLayout.showLoading();
    }
}
