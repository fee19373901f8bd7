/*
 * Handler for the only button on the non-cancelable permission notice; it restarts the presenter
 * so the map loads without the denied permissions.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import android.content.DialogInterface;

final class ReloadOnNeutralListener implements DialogInterface.OnClickListener {
    private final ZhuJiangStationActivity activity;
    @Override
    public final void onClick(DialogInterface it, int which) {
        activity.presenter.start();
    }

    ReloadOnNeutralListener(ZhuJiangStationActivity activity) {
        this.activity = activity;
    }
}
