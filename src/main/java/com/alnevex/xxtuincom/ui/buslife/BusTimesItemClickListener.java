/*
 * Stateless singleton item-click listener for the trip list. Every click, whatever its view, item
 * or position, forwards to BusTimesActivity.onTravelItemClick with no arguments.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.view.View;

import com.alnevex.xxtuincom.adapter.delegate.BaseAdapterDelegate;

final class BusTimesItemClickListener implements BaseAdapterDelegate.OnClickListener{


    static final BaseAdapterDelegate.OnClickListener INSTANCE = new BusTimesItemClickListener();

    private BusTimesItemClickListener(){}

    @Override
    public void onItemClick(View view, Object item, int position) {
        BusTimesActivity.onTravelItemClick();
    }
}
