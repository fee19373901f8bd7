/*
 * Click handler that asks the owning activity to switch its plan to DRIVE_MODE, passing false as
 * the second argument.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class BusModeClickListener implements View.OnClickListener {

    private final TransferPlanActivity activity;

    BusModeClickListener(TransferPlanActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.switchMode(TransferPlanActivity.PlanMode.DRIVE_MODE, false);
    }
}
