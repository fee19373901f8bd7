/*
 * Forwards a click on a collected-route row to the fragment, which opens a page based on the
 * route's type_id.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;

final class CollectedRouteClickListener implements BaseAdapterDelegate.OnClickListener {
    private final RealTimeBusFragment fragment;

    CollectedRouteClickListener(RealTimeBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        // The item must be a GetRouteCollectionResult; any other type throws ClassCastException.
        GetRouteCollectionResult result = (GetRouteCollectionResult) item;
        fragment.handleRouteResultClick(result);
    }
}
