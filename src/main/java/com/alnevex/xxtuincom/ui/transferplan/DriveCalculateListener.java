/*
 * Updates the drive-plan panel when a drive route calculation ends: failure swaps the progress
 * layout for the failure panel, while success hands the duration array to the activity and hides
 * both. This panel uses transferFailBinding, separate from the bus panel's
 * secondTransferFailBinding.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class DriveCalculateListener implements DriveRouteListener.OnCalculateListener {
    final TransferPlanActivity activity;

    DriveCalculateListener(TransferPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCalculateFailed() {
        this.activity.binding.flyProgressDriveLayout.setVisibility(View.GONE);
        this.activity.binding.transferFailBinding.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCalculateSuccess(int[] duration) {
        this.activity.showDrivePlans(duration);
        this.activity.binding.flyProgressDriveLayout.setVisibility(View.GONE);
        this.activity.binding.transferFailBinding.rootLayout.setVisibility(View.GONE);
    }
}
