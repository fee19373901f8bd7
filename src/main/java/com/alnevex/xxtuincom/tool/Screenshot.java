package com.alnevex.xxtuincom.tool;

import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

import rx.functions.Action1;

/**
 * Holds no state; Screenshot$1 only keeps a reference to it.
 */
public class Screenshot {

    /**
     * Takes a map snapshot and composes it with the given views inside container; the bitmap goes to callback.
     */
    public void screenCrop(AMap aMap, ViewGroup container, MapView mapView, Action1 callback, View... views) {
        aMap.getMapScreenShot(new Screenshot$1(this, container, mapView, views, callback));
    }
}
