/*
 * Hides both plan layouts, the bus-plan frame and the constraint layout, when run;
 * ShowPlanLayoutRunnable later reveals the one matching the current mode.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class HidePlanLayoutsRunnable implements Runnable {
    final TransferPlanActivity activity;

    HidePlanLayoutsRunnable(TransferPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.busPlanFrameLayout.setVisibility(View.GONE);
        this.activity.binding.constraintLayout.setVisibility(View.GONE);
    }
}
