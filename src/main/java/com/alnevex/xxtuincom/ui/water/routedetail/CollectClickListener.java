/*
 * Handles a tap on the favourite button by asking CollectionUtil whether the current route and
 * direction are already saved as a type-4 collection, with FavoriteCallback deciding to add or
 * remove from that answer.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import android.view.View;

import com.alnevex.xxtuincom.tool.CollectionUtil;

final class CollectClickListener implements View.OnClickListener {
    private final RouteDetailActivity activity;

    CollectClickListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RouteDetailViewModel viewModel = activity.viewModel;
        CollectionUtil.getInstance().queryCollectionIdOfType4(
                viewModel.routeId, viewModel.direction,
                new FavoriteCallback(viewModel)
        );
    }
}
