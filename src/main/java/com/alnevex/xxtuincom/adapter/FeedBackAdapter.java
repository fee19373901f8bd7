package com.alnevex.xxtuincom.adapter;

import android.app.Activity;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.adapter.delegate.FeedBackDelegate;
import com.alnevex.xxtuincom.data.model.FeedBackModel;

public class FeedBackAdapter extends BaseRecyclerViewAdapter {

    /**
     * -1 means no item has been selected yet.
     */
    int selectedPosition =-1;
    public FeedBackAdapter(Activity context, BaseAdapterDelegate.OnClickListener<FeedBackModel> listener) {
        super(context);
        BaseAdapterDelegate feedBackDelegate = new FeedBackDelegate(context);
        // Keeps a single selection: the previously selected item is cleared, the tapped one is set,
        // and both rows are rebound before the listener hears of it.
        feedBackDelegate.onClickListener = new FeedBackClickListener(this, listener);
        addDelegate(feedBackDelegate);
        setHasStableIds(true);
    }
}
