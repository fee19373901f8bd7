/*
 * An adapter with one delegate that draws water bus station route rows. Clicks go to the given
 * listener with the row's route model.
 */
package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.WaterStationMsgDelegate;
import com.alnevex.xxtuincom.data.waterbus.model.StationRouteModel;

public class WaterStationAdapter extends BaseRecyclerViewAdapter {

    public WaterStationAdapter(Activity mContext,
                               ViewHolderAdapterDelegate.OnClickListener<StationRouteModel> listener2) {
        super(mContext);

        ViewHolderAdapterDelegate delegate = new WaterStationMsgDelegate(mContext);
        // The listener is stored on the delegate, which calls it; a null argument leaves rows
        // without a click callback.
        delegate.clickListener = listener2;
        addDelegate(delegate);

        setHasStableIds(true);
    }
}
