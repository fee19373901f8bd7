/*
 * Keeps the plan sheet's arrow icon and the activity's top panel in step with the bottom sheet's
 * state and movement.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.alnevex.xxtuincom.R;

final class PlanBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final TransferPlanActivity activity;

    PlanBottomSheetCallback(TransferPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(@NonNull View view, int newState) {
        // The arrow points up only when the sheet is collapsed; every other state, including
        // dragging and settling, shows the down arrow.
        this.activity.binding.busPlanBinding.ivIsShow.setImageResource(BottomSheetBehavior.STATE_COLLAPSED == newState ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
    }

    @Override
    public final void onSlide(@NonNull View view, float slideOffset) {
        // Above half-way the top panel slides away; at 0 or below it slides back. Between 0 and
        // 0.5 nothing happens.
        if (slideOffset >= 1) {
            this.activity.hideTopPanel();
        } else if (slideOffset > 0.5) {
            this.activity.hideTopPanel();
        } else if (slideOffset <= 0) {
            this.activity.updateTopPanel();
        }
    }
}
