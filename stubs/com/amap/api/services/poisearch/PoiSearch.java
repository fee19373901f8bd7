// Stand-in for the AMap search SDK (needs AMap's servers): keyword search over the places of the shared geo data set (backend.Data: its POIs, bus stops and subway stations), best name matches first, one page at a time; answers on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Data;

public class PoiSearch {
    private final Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        int pageSize = 20;
        int pageNum;

        /** Every place of the data set is in Guangzhou, and the type is not narrowed here. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages 0 and 1 are both the first page. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (query == null || query.keyword == null || query.keyword.trim().isEmpty()) {
                if (listener != null) {
                    listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                }
                return;
            }
            String key = query.keyword.trim();
            // Exact name first, then names that start with the key, then names that hold it, then addresses that do.
            List<List<PoiItem>> ranks = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                ranks.add(new ArrayList<>());
            }
            for (PoiItem place : allPlaces()) {
                String title = place.getTitle();
                int rank = title.equals(key) ? 0 : title.startsWith(key) ? 1 : title.contains(key) ? 2
                        : place.getSnippet().contains(key) ? 3 : -1;
                if (rank >= 0) {
                    ranks.get(rank).add(place);
                }
            }
            ArrayList<PoiItem> found = new ArrayList<>();
            for (List<PoiItem> rank : ranks) {
                found.addAll(rank);
            }
            int from = Math.max(query.pageNum - 1, 0) * query.pageSize;
            ArrayList<PoiItem> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + query.pageSize, found.size())));
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(query, page), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /**
     * The data set's POIs, then each bus stop and subway station once by name, titled "name(公交站)" / "name(地铁站)"
     * with the lines that stop there as snippet; GeocodeSearch looks around these too.
     */
    public static List<PoiItem> allPlaces() {
        Data data = Data.get();
        List<PoiItem> places = new ArrayList<>();
        for (Data.Poi poi : data.pois) {
            places.add(place(poi.id, poi.lat, poi.lon, poi.name, poi.address));
        }
        Map<String, Data.BusStation> stops = new LinkedHashMap<>();
        Map<String, Set<String>> stopLines = new LinkedHashMap<>();
        for (Data.BusLine line : data.busLines) {
            for (Data.Direction direction : line.directions) {
                for (Data.BusStation s : direction.stations) {
                    stops.putIfAbsent(s.name, s);
                    stopLines.computeIfAbsent(s.name, k -> new LinkedHashSet<>()).add(line.name);
                }
            }
        }
        for (Data.BusStation s : stops.values()) {
            places.add(place("BV" + s.nameId, s.lat - Data.SERVER_DLAT, s.lon - Data.SERVER_DLON, s.name + "(公交站)", String.join(";", stopLines.get(s.name))));
        }
        Map<String, Data.SubwayStation> stations = new LinkedHashMap<>();
        Map<String, Set<String>> stationLines = new LinkedHashMap<>();
        for (Data.SubwayLine line : data.subwayLines) {
            for (Data.SubwayStation s : line.stations) {
                stations.putIfAbsent(s.name, s);
                stationLines.computeIfAbsent(s.name, k -> new LinkedHashSet<>()).add(line.name);
            }
        }
        for (Data.SubwayStation s : stations.values()) {
            places.add(place("BS" + s.sid, s.lat - Data.SERVER_DLAT, s.lon - Data.SERVER_DLON, s.name + "(地铁站)", String.join(";", stationLines.get(s.name))));
        }
        return places;
    }

    private static PoiItem place(String id, double lat, double lon, String title, String snippet) {
        PoiItem item = new PoiItem(id, new LatLonPoint(lat, lon), title, snippet);
        item.setProvinceName("广东省");
        item.setCityName("广州市");
        return item;
    }
}
