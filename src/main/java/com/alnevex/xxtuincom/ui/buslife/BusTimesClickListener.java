/*
 * Opens the travel-records screen from the bus-life summary fragment, using the fragment's context
 * at click time.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.content.Context;
import android.view.View;

final class BusTimesClickListener implements View.OnClickListener {
    private final BusLifeJoinNewFragment fragment;

    @Override
    public void onClick(View v) {
        Context context = fragment.getContext();
        BusTimesActivity.startBusTimes(context);
    }

    BusTimesClickListener(BusLifeJoinNewFragment busLifeJoinFragment) {
        fragment = busLifeJoinFragment;
    }
}
