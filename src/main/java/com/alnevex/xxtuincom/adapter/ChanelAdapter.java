/*
 * Lists GetModuleResult modules through a single ChanelDelegate that carries the caller's click
 * listener; ids are positions.
 */
package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.ChanelDelegate;
import com.alnevex.xxtuincom.data.resultData.GetModuleResult;

public class ChanelAdapter extends BaseRecyclerViewAdapter {

    public ChanelAdapter(Activity context, BaseAdapterDelegate.OnClickListener<GetModuleResult> listener) {
        super(context);
        BaseAdapterDelegate delegate = new ChanelDelegate(context);
        delegate.onClickListener = listener;
        addDelegate(delegate);
        setHasStableIds(true);
    }
}
