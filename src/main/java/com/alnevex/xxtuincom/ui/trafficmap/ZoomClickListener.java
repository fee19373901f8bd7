/*
 * Click handler that passes the activity's aMap and a fixed 14.0f zoom to locateAndMoveSimple. The
 * level is hard-coded here, not read from any field.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.view.View;

final class ZoomClickListener implements View.OnClickListener
{
    private final TrafficMapActivity activity;


    @Override
    public void onClick( View v )
    {
        // 地图缩放级别设为默认大小
        activity.locateAndMoveSimple( activity.aMap, 14.0f );
    }


    ZoomClickListener( TrafficMapActivity activity )
    {
        this.activity = activity;
    }
}
