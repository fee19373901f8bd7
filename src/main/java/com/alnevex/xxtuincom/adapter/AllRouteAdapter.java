/*
 * Lists AllRouteItemModel rows through a single AllRouteDelegate that carries the caller's click
 * listener; stable ids are on, and the base adapter gives each row its position as id.
 */
package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.AllRouteDelegate;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.ui.water.AllRouteItemModel;

public class AllRouteAdapter extends BaseRecyclerViewAdapter {

    public AllRouteAdapter(Activity context, ViewHolderAdapterDelegate.OnClickListener<AllRouteItemModel> listener) {
        super(context);
        ViewHolderAdapterDelegate delegate = new AllRouteDelegate(context);
        delegate.clickListener = listener;
        addDelegate(delegate);
        setHasStableIds(true);
    }
}
