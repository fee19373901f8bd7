/*
 * Combines a BusLifeDriverDelegate with a LoadMoreDelegate in one list. The no-arg base
 * constructor leaves the adapter's context null, so each delegate gets the context directly.
 */
package com.alnevex.xxtuincom.adapter;

import android.content.Context;

import com.alnevex.xxtuincom.adapter.delegate.BusLifeDriverDelegate;
import com.alnevex.xxtuincom.adapter.delegate.LoadMoreDelegate;

public class BusLifeDriverAdapter extends BaseRecyclerViewAdapter{

    public BusLifeDriverAdapter(Context context) {
        super();
        BusLifeDriverDelegate delegate = new BusLifeDriverDelegate(context);
        LoadMoreDelegate loadMoreDelegate = new LoadMoreDelegate(context);
        addDelegate(delegate);
        addDelegate(loadMoreDelegate);
        setHasStableIds(true);
    }

}
