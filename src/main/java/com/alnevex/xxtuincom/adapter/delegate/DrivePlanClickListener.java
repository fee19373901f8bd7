/*
 * Makes the tapped driving plan the delegate's selection, redraws both the old and the new row,
 * and passes the plan to the optional listener.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.view.View;

import com.alnevex.xxtuincom.ui.transferplan.model.DrivePlanModel;

/**
 * 驾车方案点击：选中该方案，刷新前后两项并通知监听
 */
final class DrivePlanClickListener implements View.OnClickListener {

    private final DrivePlanDelegate delegate;
    private final int position;
    private final DrivePlanModel model;

    DrivePlanClickListener(DrivePlanDelegate delegate, int position, DrivePlanModel model) {
        this.delegate = delegate;
        this.position = position;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int previous = delegate.selectedPosition;
        delegate.selectedPosition = position;
        // The old row is redrawn to clear its selected look; when the same row is tapped again, it
        // is simply notified twice.
        delegate.adapter.notifyItemChanged(previous);
        delegate.adapter.notifyItemChanged(position);
        // The listener is optional; without one, only the rows change.
        if (delegate.itemSelectedListener != null) {
            delegate.itemSelectedListener.onItemSelected(position, model);
        }
    }
}
