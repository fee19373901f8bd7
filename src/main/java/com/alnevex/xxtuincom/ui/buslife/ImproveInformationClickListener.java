/*
 * Opens the profile completion screen from the bus-life fragment's join button, using the
 * fragment's context at click time.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.view.View;

final class ImproveInformationClickListener implements View.OnClickListener {
    private final BusLifeFragment fragment;


    @Override
    public void onClick(View v) {
        ImproveInformationActivity.startImproveInformation(fragment.getContext());
    }

    ImproveInformationClickListener(BusLifeFragment busLifeFragment) {
        fragment = busLifeFragment;
    }
}
