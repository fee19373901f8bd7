/*
 * Counterpart of MenuHideClickListener that forwards clicks to RoadSearch.mapMenuShowClick. It
 * uses whatever roadSearch the activity holds when the click happens.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.view.View;

final class MenuShowClickListener implements View.OnClickListener
{

    private final TrafficMapActivity activity;

    @Override
    public void onClick( View v )
    {
        activity.roadSearch.mapMenuShowClick();
    }

    MenuShowClickListener( TrafficMapActivity activity )
    {
        this.activity = activity;
    }
}
