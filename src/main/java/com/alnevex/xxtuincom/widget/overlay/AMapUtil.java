/*
 * Copies latitude and longitude from search-result points into map LatLng points, one at a time or
 * for a whole list. The class is package-private, so only code in this package can call it.
 */
package com.alnevex.xxtuincom.widget.overlay;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

final class AMapUtil {

    public static int BUFFER_SIZE = 1024 * 2;

    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Keeps the input order. A null list throws NullPointerException.
     */
    public static ArrayList<LatLng> toLatLngs(List<LatLonPoint> points) {
        ArrayList<LatLng> result = new ArrayList<LatLng>();
        for (LatLonPoint point:points){
            result.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        return result;
    }

}
