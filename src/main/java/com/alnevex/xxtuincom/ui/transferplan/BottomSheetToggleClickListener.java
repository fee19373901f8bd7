/*
 * Toggles the plan bottom sheet between collapsed and expanded when the attached view is clicked,
 * acting on the activity's shared bottomSheet behavior.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

final class BottomSheetToggleClickListener implements View.OnClickListener {
    private final TransferPlanActivity activity;

    BottomSheetToggleClickListener(TransferPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only a collapsed sheet expands; expanded, dragging, settling or any other state goes to
        // collapsed.
        this.activity.bottomSheet.setState(this.activity.bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
    }
}
