/*
 * Runnable that puts the not-departed state text on all three next-bus rows.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation;

import android.view.View;

final class NoBusResetRunnable
        implements Runnable {
    private final ScaleImageActivity activity;

    @Override
    public final void run() {
        ScaleImageActivity self = activity;
        // Only the state views change; the time and come views keep whatever visibility they had
        // before.
        self.binding.oneStateTv.setVisibility(View.VISIBLE);
        self.binding.oneStateTv.setText("尚未发车");
        self.binding.twoStateTv.setVisibility(View.VISIBLE);
        self.binding.twoStateTv.setText("尚未发车");
        self.binding.threeStateTv.setVisibility(View.VISIBLE);
        self.binding.threeStateTv.setText("尚未发车");
    }

    NoBusResetRunnable(ScaleImageActivity activity) {
        this.activity = activity;
    }
}
