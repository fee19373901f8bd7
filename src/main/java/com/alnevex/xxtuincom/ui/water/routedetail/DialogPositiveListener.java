/*
 * Handles the dialog's positive button exactly like the negative one: both reload the stations
 * with false.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import android.content.DialogInterface;

final class DialogPositiveListener implements DialogInterface.OnClickListener {
    private final RouteDetailActivity activity;

    DialogPositiveListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.viewModel.loadStations(false);
    }
}
