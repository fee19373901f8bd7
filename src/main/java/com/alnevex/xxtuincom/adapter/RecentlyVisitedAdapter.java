/*
 * An adapter for recently visited entries that mixes three row kinds. Nearby-station rows use
 * delegate1, route-collection rows use delegate2, and a history-clear row uses delegate3. Each
 * kind reports clicks to the listener whose type matches its model.
 */
package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.HistoryClearDelegate;
import com.alnevex.xxtuincom.adapter.delegate.NearbyStationDelegate;
import com.alnevex.xxtuincom.adapter.delegate.RecentlyRouteDelegate;
import com.alnevex.xxtuincom.data.model.HistoryClearModel;
import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

public class RecentlyVisitedAdapter extends BaseRecyclerViewAdapter {

    public RecentlyVisitedAdapter(Activity mContext,
                                  BaseAdapterDelegate.OnClickListener<ComplexSearchModel> listener1,
                                  BaseAdapterDelegate.OnClickListener<GetRouteCollectionResult> listener2,
                                  BaseAdapterDelegate.OnClickListener<HistoryClearModel> listener3) {
        super(mContext);

        // Built with 0 as the second argument, where NearbyStationAdapter passes 1 to the same
        // delegate class.
        BaseAdapterDelegate delegate1 = new NearbyStationDelegate(mContext, 0);
        BaseAdapterDelegate delegate2 = new RecentlyRouteDelegate(mContext);
        BaseAdapterDelegate delegate3 = new HistoryClearDelegate(mContext);

        // The argument order maps listener1 to stations, listener2 to routes and listener3 to the
        // clear row; reordering the arguments would mismatch the callbacks.
        delegate1.onClickListener = listener1;
        delegate2.onClickListener = listener2;
        delegate3.onClickListener = listener3;

        addDelegate(delegate1);
        addDelegate(delegate2);
        addDelegate(delegate3);

        setHasStableIds(true);
    }
}
