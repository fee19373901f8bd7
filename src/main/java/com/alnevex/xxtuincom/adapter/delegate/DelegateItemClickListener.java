/*
 * Forwards a row click to the delegate's onClickListener, together with the item and position
 * captured when this listener was built.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.view.View;

/**
 * 针对BaseAdapterDelegate 添加点击实现
 */
final class DelegateItemClickListener implements View.OnClickListener {

    private final BaseAdapterDelegate delegate;
    private final Object item;
    private final int position;

    DelegateItemClickListener(BaseAdapterDelegate delegate, Object item, int position) {
        this.delegate = delegate;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The delegate's onClickListener must be set before a click arrives.
        delegate.onClickListener.onItemClick(view, item, position);
    }
}
