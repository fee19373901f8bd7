/*
 * Handles a click on a recently visited route row by opening a page chosen from the route's
 * type_id.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;

final class RecentRouteClickListener implements BaseAdapterDelegate.OnClickListener {
    final RealTimeBusFragment fragment;

    RecentRouteClickListener(RealTimeBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        GetRouteCollectionResult collect = (GetRouteCollectionResult) item;
        // type_id 1 opens the real-time bus page and 4 opens the route detail page; any other
        // value is ignored.
        if (collect.type_id == 1) {
            fragment.openRealBus(collect);
        } else if (collect.type_id == 4) {
            fragment.openRouteDetail(collect);
        }
    }
}
