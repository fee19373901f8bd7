/*
 * Shows a bus trip plan as start, end, walk and bus rows, one delegate each, and each delegate
 * picks its rows through isForViewType. The bus delegate also gets a callback into this adapter
 * and the caller's listener for going to real-time bus data.
 */
package com.alnevex.xxtuincom.adapter;

import com.alnevex.xxtuincom.adapter.delegate.BusPlanBusDelegate;
import com.alnevex.xxtuincom.adapter.delegate.BusPlanEndDelegate;
import com.alnevex.xxtuincom.adapter.delegate.BusPlanStartDelegate;
import com.alnevex.xxtuincom.adapter.delegate.BusPlanWalkDelegate;
import com.alnevex.xxtuincom.ui.AppActivity;

public class BusPlanDetailAdapter extends BaseRecyclerViewAdapter {

    public BusPlanDetailAdapter(AppActivity context, BusPlanBusDelegate.IntentToRealBusListener intentToRealBusListener) {
        super(context);
        BusPlanStartDelegate startDelegate = new BusPlanStartDelegate(context);
        BusPlanEndDelegate endDelegate = new BusPlanEndDelegate(context);
        BusPlanWalkDelegate walkDelegate = new BusPlanWalkDelegate(context);
        BusPlanBusDelegate busDelegate = new BusPlanBusDelegate(context);
        // The method reference forwards to this adapter's notifyItemChanged, so the bus delegate
        // can have one row rebound without refreshing the whole list.
        busDelegate.notifyItemChangeListener = this::notifyItemChanged;
        busDelegate.intentToRealBusListener = intentToRealBusListener;
        // All four delegates must report different view types, or addDelegate throws.
        addDelegate(startDelegate);
        addDelegate(endDelegate);
        addDelegate(walkDelegate);
        addDelegate(busDelegate);
        setHasStableIds(true);
    }

}
