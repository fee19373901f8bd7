/*
 * An adapter for search results that mixes two row kinds: a location row and a result row. Each is
 * drawn by its own delegate and reports clicks to its own listener.
 */
package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.MapSearchLocationDelegate;
import com.alnevex.xxtuincom.adapter.delegate.MapSearchResultDelegate;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.ui.search.model.MapSearchLocationModel;
import com.alnevex.xxtuincom.ui.search.model.MapSearchResultModel;

public class MapSearchResultAdapter extends BaseRecyclerViewAdapter {
    private final int locationViewType = 1;
    private final int resultViewType = 2;

    public MapSearchResultAdapter(Activity mContext,
                                  ViewHolderAdapterDelegate.OnClickListener<MapSearchLocationModel> listener1,
                                  ViewHolderAdapterDelegate.OnClickListener<MapSearchResultModel> listener2) {
        super(mContext);

        ViewHolderAdapterDelegate delegate = new MapSearchLocationDelegate(mContext);
        ViewHolderAdapterDelegate delegate1 = new MapSearchResultDelegate(mContext);
        // listener1 receives clicks on location rows and listener2 clicks on result rows; swapping
        // the arguments would route each row kind to the wrong callback.
        delegate.clickListener = listener1;
        delegate1.clickListener = listener2;

        addDelegate(delegate);
        addDelegate(delegate1);

        setHasStableIds(true);
    }
}
