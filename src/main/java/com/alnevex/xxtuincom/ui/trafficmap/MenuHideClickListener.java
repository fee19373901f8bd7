/*
 * Click handler that forwards to RoadSearch.mapMenuHideClick. The activity's roadSearch is read at
 * click time, so it must be set before the first click.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.view.View;

final class MenuHideClickListener implements View.OnClickListener
{

    private final TrafficMapActivity activity;

    @Override
    public void onClick( View v )
    {
        activity.roadSearch.mapMenuHideClick();
    }

    MenuHideClickListener( TrafficMapActivity activity )
    {
        this.activity = activity;
    }

}
