/*
 * Click handler that stores request code 17 in the activity's pendingRequest and then opens
 * MapSearchActivity.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

import com.alnevex.xxtuincom.ui.search.MapSearchActivity;

final class EndSearchClickListener implements View.OnClickListener {

    private final TransferPlanActivity activity;

    EndSearchClickListener(TransferPlanActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // StartSearchClickListener stores 16 instead, so the two searches can be told apart.
        activity.pendingRequest = 17;
        MapSearchActivity.start(activity);
    }
}
