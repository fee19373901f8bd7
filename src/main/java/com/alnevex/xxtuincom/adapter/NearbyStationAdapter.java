/*
 * An adapter with one delegate that draws nearby-station rows and reports clicks to the given
 * listener.
 */
package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.NearbyStationDelegate;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

public class NearbyStationAdapter extends BaseRecyclerViewAdapter {

    public NearbyStationAdapter(Activity mContext, BaseAdapterDelegate.OnClickListener<ComplexSearchModel> listener) {
        super(mContext);

        // RecentlyVisitedAdapter builds the same delegate class with 0 as this second argument.
        BaseAdapterDelegate delegate = new NearbyStationDelegate(mContext, 1);
        delegate.onClickListener = listener;

        addDelegate(delegate);

        setHasStableIds(true);
    }
}
