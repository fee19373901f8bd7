/*
 * Handles clicks on a row's station bus icon. It finds the RouteModel at the holder's current
 * adapter position and passes its stationBusList to leftBusIconListener.onStationsShown, if that
 * listener is set.
 */
package com.alnevex.xxtuincom.widget.realBus;

import android.view.View;

final class StationBusClickListener implements View.OnClickListener {
    private final RealBusAdapter adapter;
    private final RealBusAdapter.RealBusViewHolder viewHolder;

    @Override
    public final void onClick(View v) {
        int position = viewHolder.getAdapterPosition();
        // A negative position means the holder is not bound to a row, so the lookup is skipped.
        if (position < 0) {
            return;
        }
        RouteModel item = adapter.getRoute(position);

        if(adapter.leftBusIconListener != null){
            adapter.leftBusIconListener.onStationsShown(item.stationBusList);
        }

    }

    StationBusClickListener(RealBusAdapter adapter, RealBusAdapter.RealBusViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
