/*
 * Marks a tapped bus-line row as selected in the selection adapter and reports its position
 * through the adapter's select callback.
 */
package com.alnevex.xxtuincom.ui.transferplan;

import android.view.View;

import com.amap.api.services.route.RouteBusLineItem;

final class SelectBusItemClickListener implements View.OnClickListener {
    private final BusLineSelectFragment.SelectAdapter adapter;
    private final BusLineSelectFragment.SelectAdapter.SelectBusViewHolder viewHolder;
    private final RouteBusLineItem lineItem;

    @Override
    public final void onClick(View view) {
        BusLineSelectFragment.SelectAdapter selectAdapter = this.adapter;
        // The position is read from the view holder at click time, so it stays right after rows
        // shift; it is -1 (RecyclerView.NO_POSITION) while a layout is pending, and that value is
        // stored and passed on as is.
        selectAdapter.selectedPosition = this.viewHolder.getAdapterPosition();
        if (selectAdapter.selectCallback != null) {
            selectAdapter.selectCallback.onPositionSelected(selectAdapter.selectedPosition);
        }
        // A full refresh rebinds every row so each can redraw from the new selectedPosition.
        selectAdapter.notifyDataSetChanged();
    }

    SelectBusItemClickListener(BusLineSelectFragment.SelectAdapter selectAdapter, BusLineSelectFragment.SelectAdapter.SelectBusViewHolder selectBusViewHolder, RouteBusLineItem routeBusLineItem) {
        this.adapter = selectAdapter;
        this.viewHolder = selectBusViewHolder;
        this.lineItem = routeBusLineItem;
    }
}
