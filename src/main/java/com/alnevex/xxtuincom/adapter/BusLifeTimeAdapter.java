/*
 * Shows BusLifeTravelModel rows through one BusLifeTravelDelegate, kept in a public field so
 * callers can reach it; the base context stays null.
 */
package com.alnevex.xxtuincom.adapter;

import android.content.Context;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.BusLifeTravelDelegate;
import com.alnevex.xxtuincom.data.model.BusLifeTravelModel;

public class BusLifeTimeAdapter extends BaseRecyclerViewAdapter {
    public BusLifeTravelDelegate travelDelegate;
    public BaseAdapterDelegate.OnClickListener<BusLifeTravelModel> listener;
    public BusLifeTimeAdapter(Context context) {
        super();
        travelDelegate = new BusLifeTravelDelegate(context);
        addDelegate(travelDelegate);
        setHasStableIds(true);
    }

}
