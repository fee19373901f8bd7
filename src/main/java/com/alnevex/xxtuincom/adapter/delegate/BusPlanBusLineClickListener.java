/*
 * Opens the shared bus line dialog for one transfer segment. The dialog is filled with the
 * segment's alternative lines and the current line name, shown with the delegate's class name as
 * its tag, and given a listener bound to this segment and row.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.amap.api.services.route.RouteBusLineItem;
import com.alnevex.xxtuincom.ui.transferplan.BusLineSelectFragment;
import com.alnevex.xxtuincom.ui.transferplan.model.BusPlanBusModel;

import java.util.List;

/**
 * 选择公交信息
 */
final class BusPlanBusLineClickListener implements View.OnClickListener {

    private final BusPlanBusDelegate delegate;
    private final BusPlanBusModel model;
    private final BusPlanBusDelegate.BusPlanBusViewHolder viewHolder;

    BusPlanBusLineClickListener(BusPlanBusDelegate delegate, BusPlanBusModel model, BusPlanBusDelegate.BusPlanBusViewHolder viewHolder) {
        this.delegate = delegate;
        this.model = model;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        BusLineSelectFragment fragment = delegate.busLineSelectFragment;
        FragmentManager fragmentManager = delegate.activity.getSupportFragmentManager();
        String tag = BusPlanBusDelegate.class.getSimpleName();
        String busLineName = model.busLineName;
        List<RouteBusLineItem> busLines = model.busLines;
        // Filling and showing happen only when the dialog is not already added, because showing an
        // added DialogFragment again throws.
        if (!fragment.isAdded()) {
            fragment.busLineItems.clear();
            fragment.busLineItems.addAll(busLines);
            fragment.selectedBusLineName = busLineName;
            fragment.show(fragmentManager, tag);
        }
        // Set on every click, even when the dialog is already showing, so the last clicked segment
        // receives the selection.
        delegate.busLineSelectFragment.selectListener = new BusLineSelectListener(delegate, model, viewHolder);
    }
}
