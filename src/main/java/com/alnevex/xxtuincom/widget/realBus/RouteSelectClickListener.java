/*
 * Moves the selection to the tapped row when that row is a different object from
 * adapter.selectedRoute. It clears the old row and the row before it, marks the new row with 1 and
 * the row before it with -1, then notifies each changed row with a payload. Last, it reports the
 * new route and position to realBusItemListener, if set.
 */
package com.alnevex.xxtuincom.widget.realBus;

import android.view.View;

final class RouteSelectClickListener implements View.OnClickListener {
    private final RealBusAdapter adapter;
    private final RealBusAdapter.RealBusViewHolder viewHolder;

    @Override
    public final void onClick(View v) {
        if (adapter.selectedRoute != adapter.getRoute(viewHolder.getAdapterPosition())) {
            RouteModel previous = adapter.selectedRoute;
            previous.selectState = 0;
            // The old row is found from stationIndex minus one, not from its position. Example:
            // stationIndex "5" gives old row 4, and row 3 is cleared; tapping row 7 then marks row
            // 6 with -1 and row 7 with 1.
            int oldName = Integer.valueOf(previous.stationIndex) - 1;
            int nextName = oldName - 1;
            int newName = viewHolder.getAdapterPosition();
            int prevName = newName - 1;
            RouteModel current = adapter.getRoute(newName);
            adapter.selectedRoute = current;
            //刷新上上次改变的点和上次改变的点
            if(nextName >= 0) {
                adapter.getRoute(nextName).selectState = 0;
                adapter.notifyItemChanged(nextName, 0);
            }
            // This runs after the old predecessor is cleared, so when the old and new predecessor
            // are the same row it ends up marked -1.
            if(prevName >= 0) {
                adapter.getRoute(prevName).selectState = -1;
                adapter.notifyItemChanged(prevName, -1);
            }
            //刷新当前改变的点
            current.selectState = 1;

            //刷新点,刷新数据项
            adapter.notifyItemChanged(oldName, 0);
            adapter.notifyItemChanged(newName, 1);
            new StringBuilder("刷新点:").append(nextName).append(" 刷新点:").append(prevName)
                    .append(" 刷新点:").append(newName).append(" 刷新点:").append(oldName);
            if (adapter.realBusItemListener != null) {
                adapter.realBusItemListener.onItemClick(current, newName);
            }
        }

    }

    RouteSelectClickListener(RealBusAdapter adapter, RealBusAdapter.RealBusViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
