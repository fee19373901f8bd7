/*
 * Lists GetRouteCollectionResult routes through a single CollectedRouteDelegate that carries the
 * caller's click listener; ids are positions.
 */
package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.CollectedRouteDelegate;
import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;

public class CollectedRouteAdapter extends BaseRecyclerViewAdapter {
    public CollectedRouteAdapter(Activity context, BaseAdapterDelegate.OnClickListener<GetRouteCollectionResult> listener) {
        super(context);
        BaseAdapterDelegate delegate = new CollectedRouteDelegate(context);
        delegate.onClickListener = listener;
        addDelegate(delegate);
        setHasStableIds(true);
    }

}
