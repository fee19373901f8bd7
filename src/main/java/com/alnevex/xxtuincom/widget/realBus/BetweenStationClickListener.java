/*
 * Handles clicks on a row's between-station bus icon. It finds the RouteModel at the holder's
 * current adapter position and passes its betweenStationBusList to
 * leftBusIconListener.onStationsHidden, if that listener is set.
 */
package com.alnevex.xxtuincom.widget.realBus;

import android.view.View;

final class BetweenStationClickListener implements View.OnClickListener {
    private final RealBusAdapter adapter;
    private final RealBusAdapter.RealBusViewHolder viewHolder;

    @Override
    public final void onClick(View v) {
        int position = viewHolder.getAdapterPosition();
        // A negative position means the holder is not bound to a row, so no RouteModel is looked
        // up.
        if (position < 0) {
            return;
        }
        RouteModel item = adapter.getRoute(position);

        if(adapter.leftBusIconListener != null){
            adapter.leftBusIconListener.onStationsHidden(item.betweenStationBusList);
        }

    }

    BetweenStationClickListener(RealBusAdapter adapter, RealBusAdapter.RealBusViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
