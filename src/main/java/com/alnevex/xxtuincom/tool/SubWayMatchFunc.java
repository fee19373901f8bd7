/*
 * Matches the stations of the line just added to a SubWayModel against the map service's bus line
 * data and marks the station nearest the current location. It takes the gid of the last title and
 * queries that line. It copies coordinates onto stations whose names match, computes each matched
 * station's distance from the current position, flags the minimum as isclose and records the line
 * in subwayMap. It must run on a worker thread and returns the same model it received.
 */
package com.alnevex.xxtuincom.tool;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.alnevex.xxtuincom.map.AMapData;
import com.alnevex.xxtuincom.map.GPSTOAMAP;
import com.alnevex.xxtuincom.ui.subway.model.SubWayItemModel;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.functions.Func1;

final class SubWayMatchFunc implements Func1 {//匹配器
    private final Context context;

    private final SubWayLinesCallback callback;

    SubWayMatchFunc(SubWayLinesCallback subwaylinescallback, Context ctx) {
        super();
        callback = subwaylinescallback;
        context = ctx;
    }

    @Override
    public final Object call(Object item) {
        final SubWayModel model = (SubWayModel) item;
        try {
            AppTool.assertWorkThread();
            // Reads the last title, so the title list must be non-empty and the caller must have
            // appended the current line just before this call.
            BusLineItem busLineItem = SubWayUtil.queryBusLine(context, model.subwayTitleList.get(model.subwayTitleList.size() - 1).gid);
            if (busLineItem != null) {
                List busStationItemList = busLineItem.getBusStations();
                // The station list is looked up by the returned line id, while SubWayLinesCallback
                // stored it under gid, so the two must agree or the lookup yields null.
                List subWayItemModelList = (List) model.subwayAdapter.get(busLineItem.getBusLineId());
                int i = 0;
                for (int j = busStationItemList.size(); i < j; i++) {
                    BusStationItem busStationItem = (BusStationItem) busStationItemList.get(i);
                    for (int k = 0; k < subWayItemModelList.size(); k++) {
                        SubWayItemModel subWayItemModel = (SubWayItemModel) subWayItemModelList.get(k);
                        if (subWayItemModel.name.equals(busStationItem.getBusStationName())) {
                            subWayItemModel.latLonPoint = busStationItem.getLatLonPoint();
                            // The distance runs from the current location, converted with
                            // amapToWgs, to the station's reported point; a station whose name
                            // matches none keeps its betweendistance unchanged.
                            subWayItemModel.betweendistance = AMapUtils.calculateLineDistance(GPSTOAMAP.amapToWgs(AMapData.getCurrentLocation().longitude, AMapData.getCurrentLocation().latitude), new LatLng(busStationItem.getLatLonPoint().getLatitude(), busStationItem.getLatLonPoint().getLongitude()));
                        }
                    }
                }

                // Picks the station with the smallest distance, so of stations at 850 and 320
                // metres the 320 one is marked; an empty list makes Collections.min throw
                // NoSuchElementException.
                SubWayItemModel nearestStation = (SubWayItemModel) Collections.min(subWayItemModelList, Comparator
                        .comparing(
                                station ->
                                Double.valueOf(
                                        ((SubWayItemModel) station).betweendistance)));

                nearestStation.isclose = true;
                model.subwayMap.put(busLineItem.getBusLineId(), busLineItem);
            } else {
                throw new NullPointerException();
            }
        } catch (AMapException e) {
            ThrowableExtension.printStackTrace(e);
            throw new RuntimeException(e);
        }

        // A failed query or a missing line is signaled as an error in the stream instead of
        // returning the model.
        return model;
    }
}
