package com.alnevex.xxtuincom.adapter;

import android.app.Activity;
import android.view.View;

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
        // Keeps a single selection: the previously selected item is cleared and rebound before the
        // new position is recorded. This wrapper does not set the new item's selected flag.
        feedBackDelegate.onClickListener = new BaseAdapterDelegate.OnClickListener<FeedBackModel>() {
            @Override
            public void onClick(View view, FeedBackModel feedBackModel, int position) {
                if(selectedPosition!=-1){
                    ((FeedBackModel)mList.get(selectedPosition)).selected = false;
                    notifyItemChanged(selectedPosition);
                }
                selectedPosition = position;
                listener.onClick(view,feedBackModel,position);
            }
        };
        addDelegate(feedBackDelegate);
        setHasStableIds(true);
    }
}
