/*
 * Reacts to start/end updates from the view model: a successful value is shown, stored on the
 * activity and used to start a route search, while an error replaces the progress layouts with
 * failure panels on both the bus and the drive tab.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

import com.alnevex.xxtuincom.ui.ViewModelObserver;

final class StartAndEndObserver extends ViewModelObserver<TransferPlanViewModel.StartAndEnd> {
    final TransferPlanActivity activity;

    StartAndEndObserver(TransferPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(TransferPlanViewModel.StartAndEnd startAndEnd) {
        this.activity.showEndpoints(startAndEnd);
        // The value is stored on the activity before searchRoute runs.
        this.activity.startAndEnd = startAndEnd;
        this.activity.searchRoute();
    }

    @Override
    public final void onError(Throwable t) {
        this.activity.binding.flyProgressBusLayout.setVisibility(View.GONE);
        this.activity.binding.secondTransferFailBinding.rootLayout.setVisibility(View.VISIBLE);
        this.activity.binding.flyProgressDriveLayout.setVisibility(View.GONE);
        this.activity.binding.transferFailBinding.rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Loading has no display of its own.
     */
    @Override
    public final void onLoading() {
    }
}
