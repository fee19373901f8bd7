/*
 * Opens the route detail page for a tapped row.
 */
package com.alnevex.xxtuincom.ui.water;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.ui.water.routedetail.RouteDetailActivity;

final class RouteItemClickListener implements ViewHolderAdapterDelegate.OnClickListener {
    private final AllRouteActivity activity;

    RouteItemClickListener(AllRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        // The row item must be an AllRouteItemModel; its id and direction become the Intent
        // extras, and RouteDetailActivity.start does nothing when the id is empty.
        RouteDetailActivity.start(activity.getContext(), ((AllRouteItemModel) item).id,((AllRouteItemModel) item).direction);
    }
}
