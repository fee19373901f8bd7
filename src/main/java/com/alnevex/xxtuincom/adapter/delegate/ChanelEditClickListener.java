/*
 * Opens the channel editing screen from the context of the owning ChanelDelegate.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.view.View;

import com.alnevex.xxtuincom.ui.chanel.ChanelEditActivity;

/**
 * “添加频道”点击：打开频道编辑
 */
final class ChanelEditClickListener implements View.OnClickListener {

    private final ChanelDelegate delegate;

    ChanelEditClickListener(ChanelDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        ChanelEditActivity.launch(delegate.context);
    }
}
