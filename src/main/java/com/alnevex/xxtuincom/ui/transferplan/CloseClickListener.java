/*
 * Click handler that closes the owning activity by calling finish on it.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class CloseClickListener implements View.OnClickListener{

    private final TransferPlanActivity activity;

    CloseClickListener(TransferPlanActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
