/*
 * Click handler that swaps the start and end of the activity's startAndEnd, names and coordinates
 * together, then publishes the result through the view model.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

import com.amap.api.maps.model.LatLng;

final class SwapEndpointsClickListener implements View.OnClickListener {

    private final TransferPlanActivity activity;

    SwapEndpointsClickListener(TransferPlanActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If either point is invalid, a toast asks the user to complete the start and end first.
        if (TransferPlanActivity.isInvalidLatLng(activity.startAndEnd.startPoint) ||
                TransferPlanActivity.isInvalidLatLng(activity.startAndEnd.endPoint)) {
            activity.showToast("请先完善起终点信息");
        } else if ((activity.mode == TransferPlanActivity.PlanMode.BUS_MODE && activity.binding.flyProgressBusLayout.getVisibility() == View.VISIBLE) ||
                (activity.mode == TransferPlanActivity.PlanMode.DRIVE_MODE && activity.binding.flyProgressDriveLayout.getVisibility() == View.VISIBLE)) {
            activity.showToast("计算路径中,请稍候...");
        } else {
            // The start values are held in temporaries so that they survive being overwritten and
            // can become the end.
            String swapName = activity.startAndEnd.start;
            LatLng swapLatLng = activity.startAndEnd.startPoint;
            activity.startAndEnd.start = activity.startAndEnd.end;
            activity.startAndEnd.startPoint = activity.startAndEnd.endPoint;
            activity.startAndEnd.end = swapName;
            activity.startAndEnd.endPoint = swapLatLng;
            // The swap is published only after all four fields have changed.
            activity.viewModel.publishStartAndEnd(activity.startAndEnd);
        }
    }
}
