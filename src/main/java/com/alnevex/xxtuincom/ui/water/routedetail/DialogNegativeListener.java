/*
 * Handles the dialog's negative button by reloading the stations with false passed to
 * loadStations.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import android.content.DialogInterface;

final class DialogNegativeListener implements DialogInterface.OnClickListener {
    private final RouteDetailActivity activity;

    DialogNegativeListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.viewModel.loadStations(false);
    }
}
