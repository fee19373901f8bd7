/*
 * Keeps the hint text under the bottom sheet in step with its state, and reloads the route map
 * through the view model each time the sheet collapses.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.alnevex.xxtuincom.R;

final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final RouteDetailActivity activity;

    BottomSheetStateCallback(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Only the fully expanded and fully collapsed states act; dragging, settling and other
        // intermediate states leave the text and the map untouched.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            activity.binding.textInfo.setText(activity.getResources().getString(R.string.pullup));
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.binding.textInfo.setText(activity.getResources().getString(R.string.pulldown));
            // The map reload is tied to collapsing only, so expanding the sheet never triggers a
            // request.
            activity.viewModel.loadRouteMap();
        }
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
