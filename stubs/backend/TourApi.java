// Part of the backend replacement (stand-in for the app's API server): the bus/tourbus/ endpoints of the Zhujiang
// tour bus loop (and its buses per stop, asked through bus/routeStation/getByStation), from its trace, stations,
// timetable and fleet in bewater.json; buses are placed by the clock.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A loop's buses leave its first station every interval minutes from firstBus to lastBus and run the trace back
 * to it at a steady speed, waiting at each station; trip k of a day is driven by fleet bus k mod the fleet's size.
 */
public final class TourApi {

    /** Calls for a bus made from the app: {uuid, stationId, time}, kept per running instance. */
    public final List<Map<String, Object>> calls = new ArrayList<>();

    private static final class Tour {
        JsonObject data;
        Path path;
        List<JsonObject> stations = new ArrayList<>();
        List<JsonObject> fleet = new ArrayList<>();

        List<Integer> departures(int day) {
            return Path.departures(data.get("firstBus").getAsString(), data.get("lastBus").getAsString(),
                    data.get("interval").getAsInt(), day);
        }

        JsonObject station(int id) {
            for (JsonObject station : stations) {
                if (station.get("id").getAsInt() == id) {
                    return station;
                }
            }
            throw new Backend.Fail("站点不存在");
        }

        double[] point(JsonObject station) {
            return path.points[station.get("node").getAsInt()];
        }
    }

    static void register(Backend backend) {
        TourApi api = backend.keep(new TourApi());
        backend.api("bus/tourbus/route/trace", api::trace);
        backend.api("bus/tourbus/route/station", api::stations);
        backend.api("bus/tourbus/runbus", api::buses);
        backend.api("bus/tourbus/nextBus", api::nextBuses);
        backend.api("bus/tourbus/call", api::callBus);
    }

    /** List<ZhuJiangTraceModel>: the loop's points in order, from the first station back to it. */
    private Object trace(Call call) {
        Tour tour = tour(call);
        List<Map<String, Object>> points = new ArrayList<>();
        for (int i = 0; i < tour.path.points.length; i++) {
            Map<String, Object> point = new HashMap<>();
            point.put("seg_id", tour.data.get("routeId").getAsLong());
            point.put("node_id", i);
            point.put("order_num", i);
            point.put("latitude", tour.path.points[i][0]);
            point.put("longitude", tour.path.points[i][1]);
            points.add(point);
        }
        return points;
    }

    /** List<ZhuJiangStationModel>: the stations in the order the buses serve them. */
    private Object stations(Call call) {
        Tour tour = tour(call);
        List<Map<String, Object>> stations = new ArrayList<>();
        for (JsonObject station : tour.stations) {
            Map<String, Object> item = new HashMap<>();
            item.put("station_id", station.get("id").getAsLong());
            item.put("station_name", station.get("name").getAsString());
            item.put("latitude", tour.point(station)[0]);
            item.put("longitude", tour.point(station)[1]);
            stations.add(item);
        }
        return stations;
    }

    /** List<ZhujiangBusPositionModel>: the buses on the loop now, where the timetable has them. */
    private Object buses(Call call) {
        Tour tour = tour(call);
        double now = Path.today();
        long millis = System.currentTimeMillis();
        List<Integer> departures = tour.departures(0);
        List<Map<String, Object>> buses = new ArrayList<>();
        for (int trip = 0; trip < departures.size(); trip++) {
            double t = now - departures.get(trip);
            if (t < 0 || t >= tour.path.duration()) {
                continue;
            }
            int i = tour.path.reached(t);
            double[] at = tour.path.at(t);
            JsonObject bus = tour.fleet.get(trip % tour.fleet.size());
            Map<String, Object> item = new HashMap<>();
            item.put("route_id", tour.data.get("routeId").getAsLong());
            item.put("route_name", tour.data.get("name").getAsString());
            item.put("bus_id", bus.get("busId").getAsInt());
            item.put("bus_code", bus.get("code").getAsString());
            item.put("number_plate", bus.get("plate").getAsString());
            item.put("latitude", at[0]);
            item.put("longitude", at[1]);
            item.put("gps_direction", (int) at[2]);
            item.put("speed", t <= tour.path.leave[i] ? 0 : tour.data.get("speed").getAsDouble());
            item.put("trip_start_time", millis - (long) (t * 1000));
            item.put("redis_time", millis);
            buses.add(item);
        }
        return buses;
    }

    /**
     * List<RunBusModel>, one per station in order: the buses standing there (runBusInStationModels) and those under
     * way from it to the next one (runBusBetweenStationModels), each {number_plate}.
     */
    @SuppressWarnings("unchecked")
    static Object busesAtStops(Call call) {
        Tour tour = tour(call);
        List<Map<String, Object>> stops = new ArrayList<>();
        for (int i = 0; i < tour.stations.size(); i++) {
            Map<String, Object> stop = new HashMap<>();
            stop.put("runBusInStationModels", new ArrayList<>());
            stop.put("runBusBetweenStationModels", new ArrayList<>());
            stops.add(stop);
        }
        double now = Path.today();
        List<Integer> departures = tour.departures(0);
        for (int trip = 0; trip < departures.size(); trip++) {
            double t = now - departures.get(trip);
            if (t < 0 || t >= tour.path.duration()) {
                continue;
            }
            int reached = tour.path.reached(t), at = 0;
            while (at + 1 < tour.stations.size() && tour.stations.get(at + 1).get("node").getAsInt() <= reached) {
                at++;
            }
            boolean standing = tour.stations.get(at).get("node").getAsInt() == reached && t <= tour.path.leave[reached];
            Map<String, Object> bus = new HashMap<>();
            bus.put("number_plate", tour.fleet.get(trip % tour.fleet.size()).get("plate").getAsString());
            ((List<Object>) stops.get(at).get(standing ? "runBusInStationModels" : "runBusBetweenStationModels")).add(bus);
        }
        return stops;
    }

    /**
     * List<ZhuJiangNextBusModel>: the next three buses to reach the station, today's or else tomorrow's.
     * tips_type 2: under way, arrival_time in seconds and station_num stops away; 3: at the station now;
     * 1: not yet left the first station. last_bus_flag 1 marks a day's last bus.
     */
    private Object nextBuses(Call call) {
        Tour tour = tour(call);
        return next(tour, tour.station(call.number("stationId", 0)), 3);
    }

    /** CallBusResult: the call is kept, and the answer tells when the next bus reaches the station. */
    private Object callBus(Call call) {
        String uuid = call.text("uuid");
        if (uuid == null || uuid.isEmpty()) {
            throw new Backend.Fail("请先登录");
        }
        Tour tour = tour(call);
        JsonObject station = tour.station(call.number("stationId", 0));
        Map<String, Object> bus = next(tour, station, 1).get(0);
        String name = station.get("name").getAsString();
        String text;
        if ((int) bus.get("tips_type") == 3) {
            text = "呼叫成功，" + bus.get("number_plate") + "已到达" + name + "，请尽快上车";
        } else if ((int) bus.get("tips_type") == 2) {
            text = "呼叫成功，" + bus.get("number_plate") + "约" + Math.max(1, (int) bus.get("arrival_time") / 60)
                    + "分钟后到达" + name;
        } else {
            double at = Path.today() + (int) bus.get("arrival_time");
            text = "呼叫成功，下一班车尚未发车，约" + (at >= 86400 ? "明天" : "") + Path.clock(at) + "到达" + name;
        }
        Map<String, Object> kept = new HashMap<>();
        kept.put("uuid", uuid);
        kept.put("stationId", station.get("id").getAsInt());
        kept.put("time", System.currentTimeMillis());
        calls.add(kept);
        Map<String, Object> result = new HashMap<>();
        result.put("status", 1);
        result.put("result", text);
        return result;
    }

    private static List<Map<String, Object>> next(Tour tour, JsonObject station, int count) {
        int node = station.get("node").getAsInt();
        double now = Path.today();
        List<Map<String, Object>> buses = new ArrayList<>();
        for (int day = 0; day < 2 && buses.size() < count; day++) {
            List<Integer> departures = tour.departures(day);
            for (int trip = 0; trip < departures.size() && buses.size() < count; trip++) {
                double t = now - departures.get(trip);
                if (t > tour.path.leave[node]) {
                    continue;
                }
                Map<String, Object> bus = new HashMap<>();
                bus.put("number_plate", tour.fleet.get(trip % tour.fleet.size()).get("plate").getAsString());
                bus.put("last_bus_flag", trip == departures.size() - 1 ? 1 : 0);
                bus.put("arrival_time", (int) Math.max(0, tour.path.arrive[node] - t));
                if (t < 0) {
                    bus.put("tips_type", 1);
                } else if (t >= tour.path.arrive[node]) {
                    bus.put("tips_type", 3);
                    bus.put("station_num", 0);
                } else {
                    int reached = tour.path.reached(t), stops = 0;
                    for (JsonObject other : tour.stations) {
                        int at = other.get("node").getAsInt();
                        stops += at > reached && at <= node ? 1 : 0;
                    }
                    bus.put("tips_type", 2);
                    bus.put("station_num", stops);
                }
                buses.add(bus);
            }
        }
        return buses;
    }

    private static Tour tour(Call call) {
        int routeId = call.number("routeId", 34511);
        for (JsonObject data : Data.list("bewater.json", "tours")) {
            if (data.get("routeId").getAsInt() != routeId) {
                continue;
            }
            Tour tour = new Tour();
            tour.data = data;
            data.getAsJsonArray("stations").forEach(station -> tour.stations.add(station.getAsJsonObject()));
            data.getAsJsonArray("fleet").forEach(bus -> tour.fleet.add(bus.getAsJsonObject()));
            List<double[]> points = new ArrayList<>();
            for (JsonElement point : data.getAsJsonArray("trace")) {
                points.add(new double[]{point.getAsJsonArray().get(0).getAsDouble(), point.getAsJsonArray().get(1).getAsDouble()});
            }
            boolean[] stops = new boolean[points.size()];
            for (JsonObject station : tour.stations) {
                stops[station.get("node").getAsInt()] = true;
            }
            tour.path = new Path(points.toArray(new double[0][]), stops, data.get("speed").getAsDouble(),
                    data.get("dwell").getAsInt());
            return tour;
        }
        throw new Backend.Fail("线路不存在");
    }
}
