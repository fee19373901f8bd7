/*
 * Click handler that calls zoomToDefault on the owning activity.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {

    private final TransferPlanActivity activity;

    ReloadClickListener(TransferPlanActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.zoomToDefault();
    }
}
