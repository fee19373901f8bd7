/*
 * Click handler that shows the activity's intelligentFragment through its support fragment
 * manager, tagged with IntelligentMethodFragment's simple name.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

final class IntelligentMethodClickListener implements View.OnClickListener {

    private final TransferPlanActivity activity;

    IntelligentMethodClickListener(TransferPlanActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // While the drive progress layout is visible, a toast asks the user to wait for the route
        // calculation and the dialog is not opened.
        if(activity.binding.flyProgressDriveLayout.getVisibility() == View.VISIBLE){
            activity.showToast("计算路径中,请稍候...");
        }else{
            activity.intelligentFragment.show(activity.getSupportFragmentManager(), IntelligentMethodFragment.class.getSimpleName());
        }
    }
}
