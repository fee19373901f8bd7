/*
 * Shows the plan layout for the current mode: in bus mode only the bus-plan frame is visible, and
 * in any other mode only the constraint layout, so exactly one of the two shows after it runs.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class ShowPlanLayoutRunnable implements Runnable {
    final TransferPlanActivity activity;

    ShowPlanLayoutRunnable(TransferPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.busPlanFrameLayout.setVisibility((this.activity.mode == TransferPlanActivity.PlanMode.BUS_MODE) ? View.VISIBLE : View.GONE);
        this.activity.binding.constraintLayout.setVisibility((this.activity.mode == TransferPlanActivity.PlanMode.BUS_MODE) ? View.GONE : View.VISIBLE);
    }
}
