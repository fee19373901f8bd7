// Stand-in for the AMap search SDK (needs AMap's servers): finds bus and subway lines of the shared geo data set (backend.Data) by id (a bus line's id, a subway line's gid) or by a part of the name; the async form answers on the main looper.
package com.amap.api.services.busline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Data;

public class BusLineSearch {
    private final BusLineQuery query;
    private OnBusLineSearchListener listener;

    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int rCode);
    }

    public BusLineSearch(Context context, BusLineQuery query) {
        this.query = query;
    }

    public void setOnBusLineSearchListener(OnBusLineSearchListener listener) {
        this.listener = listener;
    }

    public BusLineResult searchBusLine() throws AMapException {
        if (query == null || query.query == null || query.query.trim().isEmpty()) {
            throw new AMapException("无效的参数");
        }
        String key = query.query.trim();
        List<BusLineItem> found = new ArrayList<>();
        for (BusLineItem line : allLines()) {
            boolean match = query.getCategory() == BusLineQuery.SearchType.BY_LINE_ID
                    ? line.getBusLineId().equals(key)
                    : line.getBusLineName().toLowerCase().contains(key.toLowerCase());
            if (match) {
                found.add(line);
            }
        }
        return new BusLineResult(query, found);
    }

    public void searchBusLineAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            BusLineResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = searchBusLine();
            } catch (AMapException e) {
                code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
            }
            if (listener != null) {
                listener.onBusLineSearched(result, code);
            }
        });
    }

    /**
     * Each direction of each bus line (its own id: the line's id, "-" and the direction, as AMap gives each
     * direction of a bus line an id), then each subway line one way and back; RouteSearch plans over these too.
     */
    public static List<BusLineItem> allLines() {
        Data data = Data.get();
        List<BusLineItem> lines = new ArrayList<>();
        for (Data.BusLine bus : data.busLines) {
            for (Data.Direction direction : bus.directions) {
                List<BusStationItem> stations = new ArrayList<>();
                for (Data.BusStation s : direction.stations) {
                    stations.add(new BusStationItem(s.name, new LatLonPoint(s.lat - Data.SERVER_DLAT, s.lon - Data.SERVER_DLON)));
                }
                lines.add(line(bus.id + "-" + bus.directions.indexOf(direction), bus.name, "普通公交线路", stations));
            }
        }
        for (Data.SubwayLine subway : data.subwayLines) {
            List<BusStationItem> stations = new ArrayList<>();
            for (Data.SubwayStation s : subway.stations) {
                stations.add(new BusStationItem(s.name, new LatLonPoint(s.lat - Data.SERVER_DLAT, s.lon - Data.SERVER_DLON)));
            }
            lines.add(line(subway.gid, subway.name, "地铁线路", stations));
            List<BusStationItem> back = new ArrayList<>(stations);
            Collections.reverse(back);
            lines.add(line(subway.gid, subway.name, "地铁线路", back));
        }
        return lines;
    }

    private static BusLineItem line(String id, String name, String type, List<BusStationItem> stations) {
        String from = stations.isEmpty() ? "" : stations.get(0).getBusStationName();
        String to = stations.isEmpty() ? "" : stations.get(stations.size() - 1).getBusStationName();
        return new BusLineItem(id, name + "(" + from + "--" + to + ")", type, stations);
    }
}
