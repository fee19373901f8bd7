/*
 * Reverses the route. Start and end names trade places, direction flips between "0" and "1", the
 * line id is cleared, and the static route is reloaded.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.alnevex.xxtuincom.ui.ViewModelResponse;

final class RealBusToggleClickListener implements View.OnClickListener {

    private final RealBusActivity activity;

    RealBusToggleClickListener(RealBusActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 切换点击

        RealBusViewModel viewModel = activity.viewModel;

        // True only while the bottom sheet is collapsed. The value goes to both isRouteLoaded and
        // the reload.
        boolean isOpen = activity.mBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED;
        // Both name values must already be set, or getValue().data throws NullPointerException.
        String tempName = viewModel.getEndNameData().getValue().data;
        viewModel.endNameData.setValue(ViewModelResponse.success(viewModel.getStartNameData().getValue().data));
        viewModel.startNameData.setValue(ViewModelResponse.success(tempName));
        // Any direction other than "0", including null, becomes "0".
        viewModel.direction = "0".equals(viewModel.direction) ? "1" : "0";
        viewModel.busLineId = "";
        viewModel.isRouteLoaded = isOpen;
        viewModel.loadStaticRoute(isOpen);
    }
}
