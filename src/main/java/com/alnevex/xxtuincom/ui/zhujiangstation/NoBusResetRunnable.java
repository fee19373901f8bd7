package com.alnevex.xxtuincom.ui.zhujiangstation;

import android.view.View;

/**
 * Puts the not-yet-departed status on all three rows; info and tip views keep whatever visibility
 * they already had.
 */
final class NoBusResetRunnable
        implements Runnable {
    private final ScaleImageActivity activity;

    @Override
    public final void run() {
        ScaleImageActivity self = activity;
        self.binding.firstBusStatus.setVisibility(View.VISIBLE);
        self.binding.firstBusStatus.setText("尚未发车");
        self.binding.secondBusStatus.setVisibility(View.VISIBLE);
        self.binding.secondBusStatus.setText("尚未发车");
        self.binding.thirdBusStatus.setVisibility(View.VISIBLE);
        self.binding.thirdBusStatus.setText("尚未发车");
    }

    NoBusResetRunnable(ScaleImageActivity activity) {
        this.activity = activity;
    }
}
