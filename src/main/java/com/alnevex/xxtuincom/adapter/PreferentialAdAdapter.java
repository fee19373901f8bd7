/*
 * An adapter for a list of advertisement rows drawn by one delegate. Clicks go to the caller's
 * listener with the ad result.
 */
package com.alnevex.xxtuincom.adapter;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.PreferentialAdDelegate;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.ui.AppActivity;

public class PreferentialAdAdapter extends BaseRecyclerViewAdapter {

    public PreferentialAdAdapter(AppActivity mContext, BaseAdapterDelegate.OnClickListener<AdvertisementResult> onClickListener) {
        BaseAdapterDelegate delegate = new PreferentialAdDelegate(mContext);
        // With no listener set, rows are still drawn but clicks have no callback.
        delegate.onClickListener = onClickListener;

        addDelegate(delegate);
        setHasStableIds(true);
    }
}
