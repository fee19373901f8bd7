/*
 * Click handler that stores request code 16 in the activity's pendingRequest and then opens
 * MapSearchActivity.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

import com.alnevex.xxtuincom.ui.search.MapSearchActivity;

final class StartSearchClickListener implements View.OnClickListener {

    private final TransferPlanActivity activity;

    StartSearchClickListener(TransferPlanActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.pendingRequest = 16;
        MapSearchActivity.start(activity);
    }
}
