/*
 * Negative-button handler of the app-settings dialog shown after a denial; declining to open
 * settings still starts loading the route and stations.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import android.content.DialogInterface;

final class ReloadOnCancelListener implements DialogInterface.OnClickListener {
    private final ZhuJiangStationActivity activity;

    @Override
    public final void onClick(DialogInterface it, int which) {
        this.activity.presenter.start();
    }

    ReloadOnCancelListener(ZhuJiangStationActivity activity) {
        this.activity = activity;
    }
}
