/*
 * Handles clicks on a whole row. It reads the RouteModel at the holder's current adapter position
 * and checks whether realBusAlertListener is set, but makes no call on that listener.
 */
package com.alnevex.xxtuincom.widget.realBus;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    private final RealBusAdapter adapter;
    private final RealBusAdapter.RealBusViewHolder viewHolder;

    @Override
    public final void onClick(View v) {
        RouteModel item = adapter.getRoute(viewHolder.getAdapterPosition());
        if(adapter.realBusAlertListener != null) {
            viewHolder.getAdapterPosition();
        }
    }

    ItemClickListener(RealBusAdapter adapter, RealBusAdapter.RealBusViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
