/*
 * Toggles the station list of one bus segment row when clicked, by passing its view holder to
 * BusPlanBusDelegate.toggleStations.
 */
package com.alnevex.xxtuincom.adapter.delegate;

import android.view.View;

final class BusPlanBusViewHolderClickListener implements View.OnClickListener {

    private final BusPlanBusDelegate.BusPlanBusViewHolder viewHolder;

    BusPlanBusViewHolderClickListener(BusPlanBusDelegate.BusPlanBusViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        BusPlanBusDelegate.toggleStations(viewHolder);
    }
}
