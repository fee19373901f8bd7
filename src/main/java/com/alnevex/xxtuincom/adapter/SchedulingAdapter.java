/*
 * An adapter with one delegate that draws scheduling rows and sends clicks with the row's model to
 * the given listener.
 */
package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.SchedulingDelegate;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.ui.realbus.model.SchedulingModel;

public class SchedulingAdapter extends BaseRecyclerViewAdapter {

    public SchedulingAdapter(Activity mContext, ViewHolderAdapterDelegate.OnClickListener<SchedulingModel> clickListener) {
        super(mContext);
        ViewHolderAdapterDelegate delegate = new SchedulingDelegate(mContext);
        // The listener is stored on the delegate, which calls it; the adapter itself handles no
        // clicks.
        delegate.clickListener = clickListener;
        addDelegate(delegate);
        setHasStableIds(true);
    }
}
