/*
 * An adapter with one delegate that draws scheduling detail rows. It is built without any click
 * handling.
 */
package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.SchedulingDetialDelegate;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;

public class SchedulingDetialAdapter extends BaseRecyclerViewAdapter {
    public SchedulingDetialAdapter(Activity mContext) {
        super(mContext);
        ViewHolderAdapterDelegate delegate = new SchedulingDetialDelegate(mContext);
        // No click handler is attached to the delegate.
        delegate.clickListener = null;
        addDelegate(delegate);
        setHasStableIds(true);
    }
}
