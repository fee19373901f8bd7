/*
 * Forwards a tap to the delegate's item click listener, along with the tapped view and the item
 * and position captured at bind time.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.view.View;

/**
 * 针对ViewHolderAdapterDelegate 添加点击实现
 */
final class ViewHolderClickListener implements View.OnClickListener {

    private final ViewHolderAdapterDelegate delegate;
    private final Object item;
    private final int position;

    ViewHolderClickListener(ViewHolderAdapterDelegate delegate, Object item, int position) {
        this.delegate = delegate;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Assumes clickListener is set; the item and position are those captured when the row was
        // bound.
        delegate.clickListener.onItemClick(view, item, position);
    }
}
