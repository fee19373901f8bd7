/*
 * Go-there button handler that opens a transfer plan to the searched place, using its name and the
 * coordinates it was given.
 */
package com.alnevex.xxtuincom.ui.search;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.ui.transferplan.TransferPlanActivity;

final class TransferPlanClickListener implements View.OnClickListener {
    private final LatLng latLng;
    private final SearchMapResultActivity activity;
    @Override
    public void onClick(View v) {
        // The name is read from the activity's start intent at click time.
        String address = activity.getIntent().getStringExtra("arge_name");
        TransferPlanActivity.start(activity, address, latLng);
    }

    TransferPlanClickListener(SearchMapResultActivity activity, LatLng latLng) {
        this.activity = activity;
        this.latLng = latLng;
    }
}
