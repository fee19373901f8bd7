package com.alnevex.xxtuincom.adapter.delegate;

import android.view.View;

/**
 * “加载更多”点击。LoadMoreDelegate.LoadMore declares nothing to call, so a tap has no effect.
 */
final class LoadMoreClickListener implements View.OnClickListener {

    private final LoadMoreDelegate delegate;

    LoadMoreClickListener(LoadMoreDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
    }
}
