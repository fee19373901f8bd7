/*
 * An adapter with one delegate for subway rows. Its clicks pass through SubWayClickListener, which
 * keeps single selection using selectedPosition before calling the caller's listener.
 */
package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.SubWayDelegate;
import com.alnevex.xxtuincom.adapter.delegate.ViewHolderAdapterDelegate;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;

public class SubWayAdapter extends BaseRecyclerViewAdapter {

    /**
     * -1 means no position is tracked yet; SubWayClickListener reads and writes this field.
     */
    int selectedPosition = -1;

    public SubWayAdapter(Activity mContext, BaseAdapterDelegate.OnClickListener<SubWayItemModel> listener) {
        super(mContext);

        ViewHolderAdapterDelegate delegate = new SubWayDelegate(mContext);
        // The caller's listener is wrapped, so selection state is updated before the caller sees
        // the click.
        delegate.clickListener = new SubWayClickListener(this, listener);
        addDelegate(delegate);

        setHasStableIds(true);
    }
}
