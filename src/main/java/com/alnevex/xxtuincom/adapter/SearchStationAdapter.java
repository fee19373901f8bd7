/*
 * An adapter with one delegate that draws station message rows. Clicks go to the given listener
 * with the row's model.
 */
package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.StationMsgDelegate;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.ui.station.model.StationMsgModel;

public class SearchStationAdapter extends BaseRecyclerViewAdapter{

    public SearchStationAdapter(Activity mContext,
                                ViewHolderAdapterDelegate.OnClickListener<StationMsgModel> listener2) {
        super(mContext);

        ViewHolderAdapterDelegate delegate = new StationMsgDelegate(mContext);
        // The only parameter is named listener2, but it is the single click callback for every
        // row.
        delegate.clickListener = listener2;
        addDelegate(delegate);

        setHasStableIds(true);
    }
}
