/*
 * A search list adapter built from two delegates: one draws search results and one draws a footer.
 * Each delegate has its own click callback typed to its model.
 */
package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.FooterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.MapSearchDelegate;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.ui.FooterModel;
import com.alnevex.xxtuincom.ui.search.model.MapSearchModel;

public class MapSearchAdapter extends BaseRecyclerViewAdapter {

    public MapSearchAdapter(Activity mContext,
                            ViewHolderAdapterDelegate.OnClickListener<MapSearchModel> listener,
                            BaseAdapterDelegate.OnClickListener<FooterModel> footClickListener) {
        super(mContext);

        ViewHolderAdapterDelegate delegate1 = new MapSearchDelegate(mContext);
        BaseAdapterDelegate delegate2 = new FooterDelegate(mContext);
        // The footer delegate uses the onClickListener field, while the result delegate below uses
        // clickListener.
        delegate2.onClickListener = footClickListener;

        delegate1.clickListener = listener;

        addDelegate(delegate2);
        addDelegate(delegate1);

        // Tells RecyclerView that item ids stay fixed per item, so views can be matched and reused
        // across data changes.
        setHasStableIds(true);
    }
}
