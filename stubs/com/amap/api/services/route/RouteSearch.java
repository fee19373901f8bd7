// Stand-in for the AMap search SDK (needs AMap's servers): plans bus routes over the bus and subway lines of the shared geo data set (backend.Data): walk to a stop near the start, ride to the stop nearest the end, walk on; with no such line, one change between two lines whose stops lie close. Walks are straight, rides follow the stops; fastest plans first.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Data;

public class RouteSearch {
    /** Farthest walk, in metres, to the first stop or from the last. */
    private static final float WALK_LIMIT = 1500;
    /** Farthest walk between the stops of a change. */
    private static final float TRANSFER_LIMIT = 500;
    /** Ends closer than this are left to walking: the plan list comes back empty. */
    private static final float WALK_ONLY = 500;
    private static final double WALK_SPEED = 1.2;
    private static final double BUS_SPEED = 20 / 3.6;
    private static final double SUBWAY_SPEED = 35 / 3.6;
    /** Seconds spent at each stop on the way. */
    private static final int STOP_TIME = 30;
    private static final int MAX_PLANS = 5;

    public RouteSearch(Context context) {
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;

        /** Plans are always the fastest first, by day and night alike, in Guangzhou. */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }

    /** A ride on line from stop i to stop j. */
    private static final class Leg {
        final BusLineItem line;
        final int i;
        final int j;

        Leg(BusLineItem line, int i, int j) {
            this.line = line;
            this.i = i;
            this.j = j;
        }

        List<BusStationItem> stops() {
            return new ArrayList<>(line.getBusStations().subList(i, j + 1));
        }
    }

    public BusRouteResult calculateBusRoute(BusRouteQuery query) throws AMapException {
        if (query == null || query.fromAndTo == null || query.fromAndTo.from == null || query.fromAndTo.to == null) {
            throw new AMapException("无效的参数");
        }
        LatLonPoint from = query.fromAndTo.from;
        LatLonPoint to = query.fromAndTo.to;
        if (distance(from, to) < WALK_ONLY) {
            return new BusRouteResult(new ArrayList<>());
        }
        Map<String, Float> fares = new HashMap<>();
        for (Data.BusLine line : Data.get().busLines) {
            fares.put(line.id, Float.parseFloat(line.price.replaceAll("[^0-9.]", "")));
        }
        List<BusLineItem> lines = BusLineSearch.allLines();
        // Direct rides; lines between the same two stops become one step with several lines to choose from.
        Map<String, BusPath> direct = new LinkedHashMap<>();
        for (BusLineItem line : lines) {
            List<BusStationItem> stops = line.getBusStations();
            int i = nearest(stops, from, 0, stops.size() - 1, WALK_LIMIT);
            int j = i < 0 ? -1 : nearest(stops, to, i + 1, stops.size(), WALK_LIMIT);
            if (j < 0) {
                continue;
            }
            String key = stops.get(i).getBusStationName() + "|" + stops.get(j).getBusStationName();
            BusPath path = path(Collections.singletonList(new Leg(line, i, j)), from, to, fares);
            BusPath same = direct.get(key);
            if (same == null) {
                direct.put(key, path);
            } else {
                BusStep ride = same.getSteps().get(0);
                ride.getBusLines().add(path.getSteps().get(0).getBusLine());
            }
        }
        List<BusPath> plans = new ArrayList<>(direct.values());
        if (plans.isEmpty()) {
            for (BusLineItem first : lines) {
                List<BusStationItem> a = first.getBusStations();
                int i = nearest(a, from, 0, a.size() - 1, WALK_LIMIT);
                if (i < 0) {
                    continue;
                }
                for (BusLineItem second : lines) {
                    List<BusStationItem> b = second.getBusStations();
                    int j = nearest(b, to, 1, b.size(), WALK_LIMIT);
                    if (second.getBusLineId().split("-")[0].equals(first.getBusLineId().split("-")[0]) || j < 0) {
                        continue;
                    }
                    BusPath best = null;
                    for (int x = i + 1; x < a.size(); x++) {
                        for (int y = 0; y < j; y++) {
                            if (distance(a.get(x).getLatLonPoint(), b.get(y).getLatLonPoint()) <= TRANSFER_LIMIT) {
                                BusPath path = path(Arrays.asList(new Leg(first, i, x), new Leg(second, y, j)), from, to, fares);
                                if (best == null || path.getDuration() < best.getDuration()) {
                                    best = path;
                                }
                            }
                        }
                    }
                    if (best != null) {
                        plans.add(best);
                    }
                }
            }
        }
        if (plans.isEmpty()) {
            return new BusRouteResult(null);
        }
        plans.sort((p, q) -> Long.compare(p.getDuration(), q.getDuration()));
        return new BusRouteResult(new ArrayList<>(plans.subList(0, Math.min(MAX_PLANS, plans.size()))));
    }

    /** The index in [start, end) of the stop nearest the point, or -1 when none is within limit metres. */
    private static int nearest(List<BusStationItem> stops, LatLonPoint point, int start, int end, float limit) {
        int best = -1;
        float bestDistance = limit;
        for (int k = start; k < end; k++) {
            float d = distance(stops.get(k).getLatLonPoint(), point);
            if (d <= bestDistance) {
                best = k;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Walk to each leg's first stop, ride it, and walk from the last stop to the end. */
    private static BusPath path(List<Leg> legs, LatLonPoint from, LatLonPoint to, Map<String, Float> fares) {
        List<BusStep> steps = new ArrayList<>();
        float cost = 0;
        double time = 0;
        float walked = 0;
        LatLonPoint at = from;
        for (Leg leg : legs) {
            List<BusStationItem> ride = leg.stops();
            BusStationItem board = ride.get(0);
            float walk = distance(at, board.getLatLonPoint());
            walked += walk;
            time += walk / WALK_SPEED;
            double rideDistance = 0;
            for (int k = 1; k < ride.size(); k++) {
                rideDistance += distance(ride.get(k - 1).getLatLonPoint(), ride.get(k).getLatLonPoint());
            }
            boolean subway = leg.line.getBusLineType().contains("地铁");
            time += rideDistance / (subway ? SUBWAY_SPEED : BUS_SPEED) + STOP_TIME * (ride.size() - 1);
            // Subway: 2 yuan for the first 4 km, 1 more for each 4 km begun after that.
            cost += subway ? 2 + (float) Math.ceil(Math.max(0, rideDistance - 4000) / 4000) : fares.get(leg.line.getBusLineId().split("-")[0]);
            List<RouteBusLineItem> lines = new ArrayList<>();
            lines.add(new RouteBusLineItem(leg.line, ride));
            steps.add(new BusStep(walk(at, board.getLatLonPoint(), walk, "到达" + board.getBusStationName()), lines));
            at = ride.get(ride.size() - 1).getLatLonPoint();
        }
        float walk = distance(at, to);
        walked += walk;
        time += walk / WALK_SPEED;
        RouteBusWalkItem last = walk(at, to, walk, "");
        if (last != null) {
            steps.add(new BusStep(last, new ArrayList<>()));
        }
        return new BusPath(steps, cost, Math.round(time), walked);
    }

    /** A straight walk, or null when it is shorter than 10 m. */
    private static RouteBusWalkItem walk(LatLonPoint origin, LatLonPoint destination, float distance, String action) {
        return distance < 10 ? null : new RouteBusWalkItem(origin, destination, distance, Math.round(distance / WALK_SPEED), action);
    }

    /** In whole metres, as AMap gives its distances. */
    private static float distance(LatLonPoint a, LatLonPoint b) {
        return Math.round(AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude())));
    }
}
