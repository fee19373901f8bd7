/*
 * Keeps a single selected row in FeedBackAdapter when a feedback item is clicked, then passes the
 * click on. The clicked model is marked selected and the row recorded in adapter.selectedPosition
 * is cleared. The new position replaces it in that field, and the affected rows are redrawn. The
 * wrapped listener, if set, receives the same view, model and position.
 */
package com.alnevex.xxtuincom.adapter;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;
import com.alnevex.xxtuincom.data.model.FeedBackModel;

final class FeedBackClickListener implements BaseAdapterDelegate.OnClickListener {
    private final FeedBackAdapter adapter;
    private final BaseAdapterDelegate.OnClickListener listener;

    @Override
    public final void onItemClick(View view, Object content, int position) {
        // Copied into a local so that the null check and the call below use the same reference.
        BaseAdapterDelegate.OnClickListener listener = this.listener;
        FeedBackModel model = (FeedBackModel) content;
        model.isSelect = !model.isSelect;
        adapter.notifyItemChanged(position);
        // -1 means no row has been recorded yet, so there is no earlier item to clear.
        if (adapter.selectedPosition == -1) {
            adapter.selectedPosition = position;
            model.isSelect = true;
            adapter.notifyItemChanged(adapter.selectedPosition);
        } else {
            ((FeedBackModel) adapter.getItem(adapter.selectedPosition)).isSelect = false;
            model.isSelect = true;
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.notifyItemChanged(position);
            // Updated only after the old row was notified; assigning first would refresh the new
            // row twice and leave the old one drawn as selected.
            adapter.selectedPosition = position;
        }
        if (listener != null) {
            listener.onItemClick(view, model, position);
        }
    }

    FeedBackClickListener(FeedBackAdapter adapter, BaseAdapterDelegate.OnClickListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
