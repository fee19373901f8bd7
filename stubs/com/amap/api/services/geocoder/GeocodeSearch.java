// Stand-in for the AMap search SDK (needs AMap's servers): reverse geocoding over the shared geo data set (backend.Data): the address comes from the nearest POI, the nearby list from the places (see PoiSearch) within the radius; async answers come on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import backend.Data;

public class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers from the local geo data, not AMap's servers: a fixed province and city prefix plus
     * the nearest POI's address, and that POI's name as building only within 100 m.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        if (query == null || query.point == null) {
            throw new AMapException("无效的参数");
        }
        String address = "广东省广州市";
        String building = "";
        float nearest = Float.MAX_VALUE;
        for (Data.Poi poi : Data.get().pois) {
            float distance = distance(query.point, new LatLonPoint(poi.lat, poi.lon));
            if (distance < nearest) {
                nearest = distance;
                address = "广东省广州市" + poi.address;
                building = distance <= 100 ? poi.name : "";
            }
        }
        List<PoiItem> pois = new ArrayList<>();
        for (PoiItem place : PoiSearch.allPlaces()) {
            int distance = Math.round(distance(query.point, place.getLatLonPoint()));
            if (distance <= query.radius) {
                place.setDistance(distance);
                pois.add(place);
            }
        }
        pois.sort((a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        return new RegeocodeAddress(address, building, pois);
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RegeocodeResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = new RegeocodeResult(query, getFromLocation(query));
            } catch (AMapException e) {
                // Every failure reports the invalid-parameter code here; the SDK also reports
                // network and server errors.
                code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
            }
            if (listener != null) {
                listener.onRegeocodeSearched(result, code);
            }
        });
    }

    private static float distance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()));
    }
}
