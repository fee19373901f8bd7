/*
 * Switches the route to its opposite direction and reloads the stations.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

final class DirectionClickListener implements View.OnClickListener {
    private final RouteDetailActivity activity;

    DirectionClickListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RouteDetailViewModel viewModel = activity.viewModel;
        // The bottom sheet state is read before the reload starts, and whether it is collapsed is
        // what gets passed on.
        boolean isLayoutExpanded = activity.mBehavior.getState()
                == BottomSheetBehavior.STATE_COLLAPSED;
        // Toggles between "0" and "1"; any value other than "0", including null, becomes "0".
        viewModel.direction = "0".equals(viewModel.direction) ? "1" : "0";
        viewModel.loadStations(isLayoutExpanded);
    }
}
