/*
 * Drives the bus-plan panel of the activity from bus-path search results: success shows the paths,
 * failure shows a toast and the failure panel, and loading shows the progress layout. Every state
 * sets both the progress layout and the failure panel, so at most one of the two is visible, and
 * success hides both.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

import com.amap.api.services.route.BusPath;
import com.alnevex.xxtuincom.ui.ViewModelObserver;

import java.util.List;

final class BusPathsObserver extends ViewModelObserver<List<BusPath>> {
    final TransferPlanActivity activity;

    BusPathsObserver(TransferPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final List<BusPath> data) {
        // Drive route drawing is cleared first, here and on error, so the map does not keep a
        // drive route under the bus results.
        this.activity.driveRouteOverlay.clearAll();
        this.activity.showBusPaths(data);
        this.activity.binding.flyProgressBusLayout.setVisibility(View.GONE);
        this.activity.binding.secondTransferFailBinding.rootLayout.setVisibility(View.GONE);
        this.activity.updateSheetHeight();
    }

    @Override
    public final void onError(final Throwable t) {
        this.activity.driveRouteOverlay.clearAll();
        this.activity.showToast(t.getMessage());
        // An empty result from BusRouteOnSubscribe arrives as a NullPointerException whose message
        // contains the word for walking; that case hides the failure icon and suggests walking,
        // while every other error, including a missing result or an error posted by the view
        // model, shows the icon and a retry prompt.
        if (t instanceof NullPointerException && t.getMessage() != null && t.getMessage().contains("步行")) {
            this.activity.binding.secondTransferFailBinding.ivFailIcon.setVisibility(View.GONE);
            this.activity.binding.secondTransferFailBinding.tvFailReason.setText("距离较近,建议步行");
        } else {
            this.activity.binding.secondTransferFailBinding.ivFailIcon.setVisibility(View.VISIBLE);
            this.activity.binding.secondTransferFailBinding.tvFailReason.setText("计算路径失败,请重试...");
        }
        this.activity.binding.flyProgressBusLayout.setVisibility(View.GONE);
        this.activity.binding.secondTransferFailBinding.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoading() {
        this.activity.binding.flyProgressBusLayout.setVisibility(View.VISIBLE);
        this.activity.binding.secondTransferFailBinding.rootLayout.setVisibility(View.GONE);
        this.activity.updateSheetHeight();
    }
}
