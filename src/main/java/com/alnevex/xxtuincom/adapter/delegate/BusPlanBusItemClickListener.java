/*
 * Forwards a click on a bus segment to the delegate's real-time bus listener, unless no listener
 * is set.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.view.View;

import com.alnevex.xxtuincom.ui.transferplan.model.BusPlanBusModel;

/**
 * 即到实时公交
 */
final class BusPlanBusItemClickListener implements View.OnClickListener {

    private final BusPlanBusDelegate delegate;
    private final BusPlanBusModel model;

    BusPlanBusItemClickListener(BusPlanBusDelegate delegate, BusPlanBusModel model) {
        this.delegate = delegate;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // The line type is read only when a listener is set, because && stops at the first false
        // operand.
        if (delegate.intentToRealBusListener != null
                && !model.busLineType.contains("地铁")) {// 跳过地铁线路
            delegate.intentToRealBusListener.onRealBusSelected(model);
        }
    }
}
