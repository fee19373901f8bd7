/*
 * Click handler that calls reloadLocation on the owning activity.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class RouteRefreshClickListener implements View.OnClickListener{

    private final TransferPlanActivity activity;

    RouteRefreshClickListener(TransferPlanActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.reloadLocation();
    }
}
