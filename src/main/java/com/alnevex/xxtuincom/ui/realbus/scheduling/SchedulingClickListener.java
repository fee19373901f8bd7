/*
 * Opens the stop detail screen for the tapped bus, passing its plate, sub-route id and bus id,
 * plus a bus type derived from its service type.
 */
package com.alnevex.xxtuincom.ui.realbus.scheduling;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.ui.realbus.model.SchedulingModel;
import com.alnevex.xxtuincom.ui.realbus.schedulingdetail.SchedulingDetailActivity;
import com.alnevex.xxtuincom.widget.realBus.RouteModel;

final class SchedulingClickListener implements ViewHolderAdapterDelegate.OnClickListener<SchedulingModel>{

    private final SchedulingActivity activity;

    SchedulingClickListener(SchedulingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view , SchedulingModel model , int position){

        // serviceTypeId must hold a decimal integer string, since Integer.valueOf throws
        // NumberFormatException for any other text.
        SchedulingDetailActivity.start(activity, model.carnumber,model.subid, model.busid, RouteModel.getBusType(Integer.valueOf(model.serviceTypeId)));

    }

}
