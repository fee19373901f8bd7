/*
 * Dialog button handler that, for any button, asks the view model to load the static route,
 * passing false.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    private final RealBusActivity activity;

    DismissClickListener(RealBusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.viewModel.loadStaticRoute(false);
    }
}
