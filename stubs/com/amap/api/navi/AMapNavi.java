// Stand-in for the AMap navigation SDK (needs a device): plans drive routes as straight segments through the given points (length by great-circle distance, time at 30 km/h); with the multiple-route flag it adds two detours, one on each side. The result reaches the listeners on the main looper.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {
    /** Error code reported when start and end are the same point. */
    private static final int ERROR_SAME_POINT = 6;
    private static final int MULTIPLE_ROUTE = 16;
    private static final double SPEED = 30 / 3.6;
    private static final String[] LABELS = {"推荐", "备选方案一", "备选方案二"};
    private static AMapNavi instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** Packs the choices into flags: congestion 1, highway 2, cost 4, prefer highway 8, multiple routes 16. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost, boolean prioritiseHighway, boolean multipleRoute) {
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0)
                | (prioritiseHighway ? 8 : 0) | (multipleRoute ? MULTIPLE_ROUTE : 0);
    }

    /** Returns false when a start or end is missing; otherwise plans and reports on the main looper. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            return false;
        }
        List<NaviLatLng> stops = new ArrayList<>();
        stops.add(from.get(0));
        if (wayPoints != null) {
            stops.addAll(wayPoints);
        }
        stops.add(to.get(0));
        handler.post(() -> report(stops, (strategy & MULTIPLE_ROUTE) != 0 ? 3 : 1));
        return true;
    }

    private void report(List<NaviLatLng> stops, int count) {
        paths.clear();
        NaviLatLng start = stops.get(0);
        NaviLatLng end = stops.get(stops.size() - 1);
        if (start.getLatitude() == end.getLatitude() && start.getLongitude() == end.getLongitude()) {
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                listener.onCalculateRouteFailure(ERROR_SAME_POINT);
            }
            return;
        }
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            List<NaviLatLng> coords = new ArrayList<>(stops);
            if (i > 0) {
                // A detour through a point off the middle of the straight line, a fifth of its length to one side.
                double side = i == 1 ? 0.2 : -0.2;
                double midLat = (start.getLatitude() + end.getLatitude()) / 2;
                double midLon = (start.getLongitude() + end.getLongitude()) / 2;
                coords.add(coords.size() - 1, new NaviLatLng(midLat - side * (end.getLongitude() - start.getLongitude()),
                        midLon + side * (end.getLatitude() - start.getLatitude())));
            }
            double length = 0;
            for (int k = 1; k < coords.size(); k++) {
                length += AMapUtils.calculateLineDistance(toLatLng(coords.get(k - 1)), toLatLng(coords.get(k)));
            }
            ids[i] = 12 + i;
            paths.put(ids[i], new AMapNaviPath(coords, (int) Math.round(length), (int) Math.round(length / SPEED), LABELS[i]));
        }
        for (AMapNaviListener listener : new ArrayList<>(listeners)) {
            listener.onCalculateRouteSuccess(ids);
        }
    }

    private static LatLng toLatLng(NaviLatLng point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    /** There is no guidance to steer, so choosing only checks that the route exists. */
    public boolean selectRouteId(int routeId) {
        return paths.containsKey(routeId);
    }

    /** There is no device to guide, so starting only tells whether a route is there to follow. */
    public boolean startNavi(int naviType) {
        return !paths.isEmpty();
    }

    /** There is no device guidance to end; the planned routes stay for the page that planned them. */
    public void stopNavi() {
    }

    /** Drops the listeners and routes; the next getInstance makes a fresh navigator. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        paths.clear();
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
