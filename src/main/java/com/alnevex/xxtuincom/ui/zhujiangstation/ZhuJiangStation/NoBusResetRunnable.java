/*
 * Resets the next-bus area to its empty state for when no arrival data can be shown, the same as
 * NextBusUpdater's default case applied to every row.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import android.support.v4.view.MenuItemCompat;
import android.view.View;

/**
 * Stops the refresh spinner and shows the not-departed tip on all three rows, hiding their times
 * and notices. It touches views, so it runs on the main thread.
 */
final class NoBusResetRunnable implements Runnable {
    final ZhuJiangStationActivity activity;

    NoBusResetRunnable(ZhuJiangStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both must be non-null, matching the guard in NextBusUpdater, so it is safe to run when
        // no refresh was started.
        if (this.activity.loadingDrawable != null && this.activity.refreshItem != null) {
            this.activity.loadingDrawable.restore();
            MenuItemCompat.setActionView(this.activity.refreshItem, null);
        }
        // Each row gets the same three changes in the same order, rows one to three.
        this.activity.binding.oneStateTv.setVisibility(View.VISIBLE);
        this.activity.binding.oneStateTv.setText("尚未发车");
        this.activity.binding.oneTimeLinear.setVisibility(View.GONE);
        this.activity.binding.oneComeTv.setVisibility(View.GONE);
        this.activity.binding.twoStateTv.setVisibility(View.VISIBLE);
        this.activity.binding.twoStateTv.setText("尚未发车");
        this.activity.binding.twoTimeLinear.setVisibility(View.GONE);
        this.activity.binding.twoComeTv.setVisibility(View.GONE);
        this.activity.binding.threeStateTv.setVisibility(View.VISIBLE);
        this.activity.binding.threeStateTv.setText("尚未发车");
        this.activity.binding.threeTimeLinear.setVisibility(View.GONE);
        this.activity.binding.threeComeTv.setVisibility(View.GONE);
    }
}
