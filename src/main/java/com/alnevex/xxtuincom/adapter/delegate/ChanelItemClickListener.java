/*
 * Opens the module of the channel at a fixed position in the delegate's list when tapped.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.view.View;

import com.alnevex.xxtuincom.adapter.AllChanelAdapter;
import com.alnevex.xxtuincom.data.resultData.GetModuleResult;

import java.util.List;

/**
 * 频道点击：打开该频道对应的模块
 */
final class ChanelItemClickListener implements View.OnClickListener {

    private final ChanelDelegate delegate;
    private final List list;
    private final int position;

    ChanelItemClickListener(ChanelDelegate delegate, List list, int position) {
        this.delegate = delegate;
        this.list = list;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The list is read when the tap happens, so its element at position must be a
        // GetModuleResult; any other type throws ClassCastException.
        AllChanelAdapter.openModule(delegate.context, (GetModuleResult) list.get(position));
    }
}
