/*
 * Handles the clear-history item click by wiping the stored bus history and the in-memory history
 * in BusHistoryUtil, then asking the fragment to reload.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.sharePreference.BusHistoryPreference;
import com.alnevex.xxtuincom.tool.BusHistoryUtil;

final class ClearHistoryClickListener implements BaseAdapterDelegate.OnClickListener {
    final RealTimeBusFragment fragment;

    @Override
    public final void onItemClick(View view, Object item, int position) {
        //清空历史记录
        BusHistoryUtil util = BusHistoryUtil.getInstance();
        BusHistoryPreference.Editor editor = BusHistoryPreference.create().edit();
        // Both the preference store and the cached list are emptied before refreshData, so the
        // reload cannot read back old entries.
        editor.editor.clear();
        editor.apply();
        util.history.clear();
        fragment.refreshData();
    }

    ClearHistoryClickListener(RealTimeBusFragment fragment) {
        this.fragment = fragment;
    }
}
