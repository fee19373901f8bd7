/*
 * Calls loadStaticRoute(false) on the activity's view model whichever dialog button was pressed,
 * because which is never read.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.content.DialogInterface;

final class RealBusDialogClickListener implements DialogInterface.OnClickListener {

    private final RealBusActivity activity;

    RealBusDialogClickListener(RealBusActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.viewModel.loadStaticRoute(false);
    }
}
