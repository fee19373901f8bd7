/*
 * Click handler that asks the owning activity to switch its plan to BUS_MODE, passing false as the
 * second argument.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class DriveModeClickListener implements View.OnClickListener {
    private final TransferPlanActivity activity;

    DriveModeClickListener(TransferPlanActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchMode(TransferPlanActivity.PlanMode.BUS_MODE, false);
    }
}
