/*
 * Applies the user's pick from the bus line dialog to one transfer plan segment. The chosen line's
 * name, type, stations and stop count are copied into the segment model, then the adapter is told
 * which row changed so it can redraw.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import com.amap.api.services.route.RouteBusLineItem;
import com.alnevex.xxtuincom.ui.transferplan.BusLineSelectFragment;
import com.alnevex.xxtuincom.ui.transferplan.model.BusPlanBusModel;

/**
 * 换乘方案调整选择公交线路
 */
final class BusLineSelectListener implements BusLineSelectFragment.DialogSelectListener {

    private final BusPlanBusDelegate delegate;
    private final BusPlanBusModel model;
    private final BusPlanBusDelegate.BusPlanBusViewHolder viewHolder;

    BusLineSelectListener(BusPlanBusDelegate delegate, BusPlanBusModel model, BusPlanBusDelegate.BusPlanBusViewHolder viewHolder) {
        this.delegate = delegate;
        this.model = model;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onBusLineSelected(int lineNum) {
        // lineNum is an index into model.busLines, the same list the line click listener handed to
        // the dialog.
        RouteBusLineItem busLineItem = model.busLines.get(lineNum);
        model.busLineName = busLineItem.getBusLineName();
        model.busLineType = busLineItem.getBusLineType();
        model.departureStation = busLineItem.getDepartureBusStation();
        model.arrivalStation = busLineItem.getArrivalBusStation();
        model.passStationNum = busLineItem.getPassStationNum();
        model.passStations = busLineItem.getPassStations();
        if (delegate.notifyItemChangeListener != null){
            // The position is read at selection time. If the holder has left the list,
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1), and that value is passed
            // on unchanged.
            delegate.notifyItemChangeListener.onItemChanged(viewHolder.getAdapterPosition());
        }
    }
}
