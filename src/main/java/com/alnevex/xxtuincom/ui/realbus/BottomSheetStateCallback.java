/*
 * Watches the bottom sheet's settled state and updates the hint text on the activity; only the
 * collapsed state also asks the view model to load the line map.
 */
package com.alnevex.xxtuincom.ui.realbus;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.alnevex.xxtuincom.R;

final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final RealBusActivity activity;

    BottomSheetStateCallback(RealBusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            activity.binding.textInfo.setText(activity.getResources().getString(R.string.pullup));
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.binding.textInfo.setText(activity.getResources().getString(R.string.pulldown));
            //加载线路地图
            if (!"".equals(activity.viewModel.busLineId)) {
                activity.viewModel.searchBusLine();
            } else {
                activity.showToast("没有该线路相关的地图数据");
            }
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
