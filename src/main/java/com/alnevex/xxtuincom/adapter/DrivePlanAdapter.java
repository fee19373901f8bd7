/*
 * Shows drive plans through one DrivePlanDelegate that receives this adapter and the selection
 * listener; it is public so callers can reach it.
 */
package com.alnevex.xxtuincom.adapter;

import com.alnevex.xxtuincom.adapter.delegate.DrivePlanDelegate;
import com.alnevex.xxtuincom.ui.AppActivity;

public class DrivePlanAdapter extends BaseRecyclerViewAdapter {

    public DrivePlanDelegate drivePlanDelegate;

    public DrivePlanAdapter(AppActivity context, DrivePlanDelegate.ItemSelectedListener listener) {
        super(context);
        drivePlanDelegate = new DrivePlanDelegate(context, this);
        drivePlanDelegate.itemSelectedListener = listener;
        addDelegate(drivePlanDelegate);
        setHasStableIds(true);
    }

}
