/*
 * Receives AMap's screenshot callback. When a bitmap arrives, it asks Screenshot.screenCrop to
 * compose the final picture from the map, root layout and map view, passing the location button
 * and menu views, with EmptyAction as the step that shares the result. Only the single-argument
 * callback does any work; the overload with a status code is empty.
 */
package com.alnevex.xxtuincom.ui.trafficmap;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.alnevex.xxtuincom.tool.Screenshot;

final class MapScreenShotListener implements AMap.OnMapScreenShotListener
{
    final TrafficMapActivity activity;


    MapScreenShotListener( TrafficMapActivity mapActivity )
    {
        activity = mapActivity;
    }


    @Override
    public void onMapScreenShot( Bitmap bitmap, int i )
    {
    }


    @Override
    public void onMapScreenShot( Bitmap bitmap )
    {
        // A null bitmap skips the crop without notice. EmptyAction shares the cropped picture.
        if ( bitmap != null )
        {
            // 截图成功，交由 Screenshot 处理，截图时隐藏地图上的按钮
            Screenshot screenshot = new Screenshot();
            screenshot.screenCrop( activity.aMap,
                    activity.binding.trafficMapBinding.rootLayout,
                    activity.binding.trafficMapBinding.mapView, new EmptyAction( this ),
                    activity.binding.trafficMapBinding.imgLocation, activity.binding.trafficMapBinding.childMenuView, activity.binding.trafficMapBinding.childMenu );


        }

    }
}
