// Part of the backend replacement (stand-in for the app's API server): the bus/ endpoints of real-time bus, stations,
// dispatch and feedback. Buses are computed per request from the lines of data.json, the timetable in bebus.json and
// the clock: on each line and direction a bus leaves the first stop every headway minutes from firstBus to lastBus,
// stops DWELL minutes at each stop and drives between stops at the line's fixed speed.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Route statics and live buses, stations and their forecasts, a bus's dispatch, route errors and driver ratings. */
public final class BusApi {

    /** Minutes a bus stands at each stop. */
    static final double DWELL = 0.5;
    static final Gson GSON = new Gson();
    /** The time the buses run by: Guangzhou's clock; a run may set another. */
    public static Clock clock = Clock.system(ZoneId.of("Asia/Shanghai"));

    /** What the app sent, kept per running instance. */
    public final List<JsonObject> routeErrors = new ArrayList<>();
    /** Driver ratings with the keys of the app's GetBusLifeDriverResult (id, createTime added here). */
    public final List<JsonObject> driverRatings = new ArrayList<>();
    private final Data data;
    private final Map<String, JsonObject> schedules = new LinkedHashMap<>();

    private BusApi(Data data) {
        this.data = data;
        for (JsonObject schedule : Data.list("bebus.json", "schedules")) {
            schedules.put(schedule.get("routeId").getAsString(), schedule);
        }
    }

    static void register(Backend backend) {
        BusApi api = backend.keep(new BusApi(backend.data));
        backend.api("bus/route/getStatics", api::statics);
        backend.api("bus/route/getDynamic", api::dynamic);
        backend.api("bus/route/getTimePlan", api::timePlan);
        backend.api("bus/route/getByName", api::routesByName);
        backend.api("bus/routeStation/getByStation", api::routesAtStation);
        backend.api("bus/forecast/getByStationNameID", api::forecast);
        backend.api("bus/station/getByStationNameId", api::stationCoordinates);
        backend.api("bus/dispatch/getBusDispatch.do", api::dispatch);
        backend.api("bus/user/feedBack/getAll", api::feedbackTypes);
        backend.api("bus/user/feedBack/addRouteError", api::addRouteError);
        backend.api("bus/user/feedBack/addDriver", api::addDriver);
    }

    /** One line in one direction with its timetable: a trip reaches stop i reach[i] minutes after it starts. */
    final class Run {
        final Data.BusLine line;
        final String direction;
        final List<Data.BusStation> stops;
        final JsonObject schedule;
        final double[] reach;
        final int first, last, headway;

        Run(Data.BusLine line, int direction) {
            this.line = line;
            this.direction = String.valueOf(direction);
            Data.Direction way = line.directions.get(direction);
            stops = way.stations;
            schedule = schedules.get(line.id);
            first = minutes(way.firstBus);
            last = minutes(way.lastBus);
            headway = schedule.get("headway").getAsInt();
            double metresPerMinute = schedule.get("speed").getAsDouble() * 1000 / 60;
            reach = new double[stops.size()];
            for (int i = 1; i < stops.size(); i++) {
                reach[i] = reach[i - 1] + DWELL + distance(stops.get(i - 1), stops.get(i)) / metresPerMinute;
            }
        }

        String subId() {
            return line.id + "-" + direction;
        }

        int trips() {
            return (last - first) / headway + 1;
        }

        /** Minutes of the day at which trip k leaves the first stop. */
        int start(int k) {
            return first + k * headway;
        }

        /** Minutes since trip k left the first stop (negative before). */
        double elapsed(int k, double now) {
            return now - start(k);
        }

        boolean running(int k, double now) {
            double elapsed = elapsed(k, now);
            return elapsed >= 0 && elapsed < reach[reach.length - 1] + DWELL;
        }

        /** Where a running trip is: i for stop i, i + f for the fraction f of the way from stop i to i + 1. */
        double place(int k, double now) {
            double elapsed = elapsed(k, now);
            int i = 0;
            while (i + 1 < reach.length && reach[i + 1] <= elapsed) {
                i++;
            }
            if (elapsed < reach[i] + DWELL || i + 1 == reach.length) {
                return i;
            }
            return i + (elapsed - reach[i] - DWELL) / (reach[i + 1] - reach[i] - DWELL);
        }

        String busId(int k) {
            return subId() + "-" + k;
        }

        String plate(int k) {
            return String.format("粤A%s%02d", line.id.substring(line.id.length() - 3), k % 40 + 40 * Integer.parseInt(direction));
        }

        /** 1 seats free, 2 standing, 3 crowded: by the hour the trip left, alternating between trips. */
        int crowdLevel(int k) {
            int hour = start(k) / 60;
            int base = rush(hour) ? 3 : hour >= 9 && hour < 21 ? 2 : 1;
            return Math.max(1, base - k % 2);
        }

        /** {bl, bbl} of a running bus: id, subId, plate, type and its position. */
        JsonObject bus(int k, double place) {
            int i = (int) place;
            double f = place - i;
            Data.BusStation from = stops.get(i);
            Data.BusStation to = f > 0 ? stops.get(i + 1) : from;
            JsonObject bus = new JsonObject();
            bus.addProperty("subId", subId());
            bus.addProperty("id", busId(k));
            bus.addProperty("plateNumber", plate(k));
            bus.addProperty("serviceType", schedule.get("serviceType").getAsString());
            bus.addProperty("lat", String.format("%.6f", from.lat + (to.lat - from.lat) * f));
            bus.addProperty("lon", String.format("%.6f", from.lon + (to.lon - from.lon) * f));
            return bus;
        }

        /**
         * The running buses that have not yet left stop j, nearest first: {time (whole minutes, 0 under one),
         * count (stops away, 0 at the stop), plateNumber, crowdLevel}.
         */
        List<JsonObject> coming(int j, double now) {
            List<JsonObject> coming = new ArrayList<>();
            for (int k = 0; k < trips(); k++) {
                if (running(k, now) && elapsed(k, now) < reach[j] + DWELL) {
                    JsonObject time = new JsonObject();
                    time.addProperty("time", (int) Math.max(0, reach[j] - elapsed(k, now)));
                    time.addProperty("count", j - (int) place(k, now));
                    time.addProperty("plateNumber", plate(k));
                    time.addProperty("crowdLevel", crowdLevel(k));
                    coming.add(time);
                }
            }
            coming.sort(Comparator.comparingInt(time -> time.get("time").getAsInt()));
            return coming;
        }

        /** The nearest of coming(j) as {time, count}; count -1 and time 0 when none runs to the stop. */
        JsonObject nearest(int j, double now) {
            List<JsonObject> coming = coming(j, now);
            JsonObject nearest = new JsonObject();
            nearest.addProperty("time", coming.isEmpty() ? 0 : coming.get(0).get("time").getAsInt());
            nearest.addProperty("count", coming.isEmpty() ? -1 : coming.get(0).get("count").getAsInt());
            return nearest;
        }
    }

    Run run(String routeId, String direction) {
        for (Data.BusLine line : data.busLines) {
            if (line.id.equals(routeId)) {
                int index = direction == null || direction.isEmpty() ? 0 : direction.matches("\\d") ? Integer.parseInt(direction) : -1;
                if (index < 0 || index >= line.directions.size()) {
                    throw new Backend.Fail("线路方向不存在");
                }
                return new Run(line, index);
            }
        }
        throw new Backend.Fail("线路不存在");
    }

    /** The nearest bus to a stop of a line and direction now (Run.nearest), or null for an unknown line or stop. */
    JsonObject nearest(String routeId, String direction, String routeStationId) {
        Run run;
        try {
            run = run(routeId, direction);
        } catch (Backend.Fail unknown) {
            return null;
        }
        for (int j = 0; j < run.stops.size(); j++) {
            if (run.stops.get(j).id.equals(routeStationId)) {
                return run.nearest(j, now());
            }
        }
        return null;
    }

    /** GetRouteByRouteIdStaticResult: the line, its times, and its stops with BRT flag and subway transfers. */
    private Object statics(Call call) {
        Run run = run(call.text("routeId"), call.text("direction"));
        Data.Direction way = run.line.directions.get(Integer.parseInt(run.direction));
        JsonObject route = new JsonObject();
        route.addProperty("rn", run.line.name);
        route.addProperty("ft", way.firstBus);
        route.addProperty("lt", way.lastBus);
        route.addProperty("com", run.line.company);
        route.addProperty("ri", run.line.id);
        route.addProperty("price", run.line.price);
        List<JsonObject> stops = new ArrayList<>();
        for (Data.BusStation stop : run.stops) {
            JsonObject rs = new JsonObject();
            rs.addProperty("rsi", stop.id);
            rs.addProperty("rsn", stop.name);
            rs.addProperty("lat", String.valueOf(stop.lat));
            rs.addProperty("lon", String.valueOf(stop.lon));
            rs.addProperty("brt", run.schedule.get("brt").getAsInt());
            List<JsonObject> metros = new ArrayList<>();
            for (Data.SubwayLine subway : data.subwayLines) {
                for (Data.SubwayStation station : subway.stations) {
                    if (station.name.equals(stop.name) && distance(stop.lat, stop.lon, station.lat, station.lon) < 1000) {
                        JsonObject metro = new JsonObject();
                        metro.addProperty("name", subway.name);
                        metro.addProperty("color", subway.color);
                        metros.add(metro);
                    }
                }
            }
            rs.add("swi", GSON.toJsonTree(metros));
            rs.addProperty("sw", metros.isEmpty() ? 0 : 1);
            stops.add(rs);
        }
        route.add("rs", GSON.toJsonTree(stops));
        return route;
    }

    /**
     * List<TimePlanModel> of a line and direction: its departures from the first stop ("HH:mm", every headway minutes
     * from firstBus to lastBus) grouped by the hour they fall in {name "HH:00-HH:59", hot 1 in the rush hours, list}.
     */
    private Object timePlan(Call call) {
        Run run = run(call.text("routeId"), call.text("direction"));
        Map<Integer, JsonObject> periods = new LinkedHashMap<>();
        for (int k = 0; k < run.trips(); k++) {
            int hour = run.start(k) / 60;
            if (!periods.containsKey(hour)) {
                JsonObject period = new JsonObject();
                period.addProperty("name", String.format("%02d:00-%02d:59", hour, hour));
                period.addProperty("hot", rush(hour) ? 1 : 0);
                period.add("list", new JsonArray());
                periods.put(hour, period);
            }
            periods.get(hour).getAsJsonArray("list").add(String.format("%02d:%02d", hour, run.start(k) % 60));
        }
        return new ArrayList<>(periods.values());
    }

    /** The morning and evening rush hours, 7 to 9 and 17 to 19. */
    static boolean rush(int hour) {
        return hour >= 7 && hour < 9 || hour >= 17 && hour < 19;
    }

    /**
     * GetRouteByRouteIdDynamicResult now: per stop the buses standing there (bl) and those on the way to the next
     * stop (bbl); per road between stops its traffic (block); and the three buses nearest to the asked stop (time),
     * "not yet left" (count -1) where fewer run. An unknown stop gets no times.
     */
    private Object dynamic(Call call) {
        Run run = run(call.text("routeId"), call.text("direction"));
        double now = now();
        List<List<JsonObject>> at = new ArrayList<>();
        List<List<JsonObject>> between = new ArrayList<>();
        for (int i = 0; i < run.stops.size(); i++) {
            at.add(new ArrayList<>());
            between.add(new ArrayList<>());
        }
        for (int k = 0; k < run.trips(); k++) {
            if (run.running(k, now)) {
                double place = run.place(k, now);
                (place == (int) place ? at : between).get((int) place).add(run.bus(k, place));
            }
        }
        List<JsonObject> buses = new ArrayList<>();
        List<Integer> block = new ArrayList<>();
        for (int i = 0; i < run.stops.size(); i++) {
            JsonObject bus = new JsonObject();
            bus.add("bl", GSON.toJsonTree(at.get(i)));
            bus.add("bbl", GSON.toJsonTree(between.get(i)));
            buses.add(bus);
            if (i + 1 < run.stops.size()) {
                block.add(roadLevel(run.stops.get(i), run.stops.get(i + 1), now));
            }
        }
        if (block.isEmpty()) {
            block.add(1);
        }
        List<JsonObject> times = new ArrayList<>();
        String asked = call.text("routeStationId");
        for (int j = 0; j < run.stops.size(); j++) {
            if (run.stops.get(j).id.equals(asked)) {
                times = run.coming(j, now);
                times = new ArrayList<>(times.subList(0, Math.min(3, times.size())));
                while (times.size() < 3) {
                    JsonObject none = new JsonObject();
                    none.addProperty("time", 0);
                    none.addProperty("count", -1);
                    none.addProperty("crowdLevel", -1);
                    times.add(none);
                }
            }
        }
        JsonObject dynamic = new JsonObject();
        dynamic.add("time", GSON.toJsonTree(times));
        dynamic.add("bus", GSON.toJsonTree(buses));
        dynamic.add("block", GSON.toJsonTree(block));
        dynamic.add("remind", GSON.toJsonTree(new ArrayList<>()));
        return dynamic;
    }

    /** List<GetRouteByNameResult> {i, n, start, end} of the lines named so (a trailing 路 aside), exact names first. */
    private Object routesByName(Call call) {
        String name = call.text("name");
        if (name == null || name.trim().isEmpty()) {
            throw new Backend.Fail("请输入线路名称");
        }
        String key = bare(name);
        List<JsonObject> routes = new ArrayList<>();
        for (Data.BusLine line : data.busLines) {
            if (bare(line.name).contains(key)) {
                List<Data.BusStation> stops = line.directions.get(0).stations;
                JsonObject route = new JsonObject();
                route.addProperty("i", line.id);
                route.addProperty("n", line.name);
                route.addProperty("start", stops.get(0).name);
                route.addProperty("end", stops.get(stops.size() - 1).name);
                routes.add(route);
            }
        }
        routes.sort(Comparator.comparingInt(route -> bare(route.get("n").getAsString()).equals(key) ? 0 : 1));
        return routes;
    }

    private static String bare(String name) {
        return name.trim().toLowerCase().replaceFirst("路$", "");
    }

    /** The stop of each line and direction that has this stationNameId, in the data set's order. */
    private List<Object[]> stopsOf(Call call) {
        String nameId = call.text("stationNameId");
        List<Object[]> stops = new ArrayList<>();
        for (Data.BusLine line : data.busLines) {
            for (int d = 0; d < line.directions.size(); d++) {
                List<Data.BusStation> stations = line.directions.get(d).stations;
                for (int j = 0; j < stations.size(); j++) {
                    if (stations.get(j).nameId.equals(nameId)) {
                        stops.add(new Object[]{new Run(line, d), j});
                    }
                }
            }
        }
        if (stops.isEmpty()) {
            throw new Backend.Fail("站点不存在");
        }
        return stops;
    }

    /**
     * GetStationByStationNameIdResult: the stop and the lines passing it {ri, rn, rsi, d, dn "start-end"}; asked by
     * routeId instead (the tour loop's drawn map), the loop's buses at and between its stops.
     */
    private Object routesAtStation(Call call) {
        if (call.text("routeId") != null) {
            return TourApi.busesAtStops(call);
        }
        List<Object[]> stops = stopsOf(call);
        List<JsonObject> routes = new ArrayList<>();
        for (Object[] stop : stops) {
            Run run = (Run) stop[0];
            JsonObject route = new JsonObject();
            route.addProperty("ri", run.line.id);
            route.addProperty("rn", run.line.name);
            route.addProperty("rsi", run.stops.get((Integer) stop[1]).id);
            route.addProperty("d", run.direction);
            route.addProperty("dn", run.stops.get(0).name + "-" + run.stops.get(run.stops.size() - 1).name);
            routes.add(route);
        }
        Data.BusStation first = ((Run) stops.get(0)[0]).stops.get((Integer) stops.get(0)[1]);
        JsonObject station = new JsonObject();
        station.addProperty("n", first.name);
        station.addProperty("i", first.nameId);
        station.addProperty("lat", first.lat);
        station.addProperty("lon", first.lon);
        station.add("l", GSON.toJsonTree(routes));
        return station;
    }

    /**
     * List<LeastStationNumModel>, one per line of getByStation in the same order: the nearest running bus to the
     * stop {i, c (stops away; -1 none), time (minutes), servicetType}.
     */
    private Object forecast(Call call) {
        double now = now();
        List<JsonObject> forecasts = new ArrayList<>();
        for (Object[] stop : stopsOf(call)) {
            Run run = (Run) stop[0];
            int j = (Integer) stop[1];
            JsonObject nearest = run.nearest(j, now);
            JsonObject forecast = new JsonObject();
            forecast.addProperty("i", Integer.parseInt(run.stops.get(j).id));
            forecast.addProperty("c", nearest.get("count").getAsInt());
            forecast.addProperty("time", nearest.get("time").getAsInt());
            forecast.addProperty("servicetType", run.schedule.get("serviceType").getAsInt());
            forecasts.add(forecast);
        }
        return forecasts;
    }

    /** List<GetStationCoordinateByStationNameIdResult> {i, n, la, lo}: each stop of that name. */
    private Object stationCoordinates(Call call) {
        List<JsonObject> coordinates = new ArrayList<>();
        for (Object[] stop : stopsOf(call)) {
            Data.BusStation station = ((Run) stop[0]).stops.get((Integer) stop[1]);
            JsonObject coordinate = new JsonObject();
            coordinate.addProperty("i", station.id);
            coordinate.addProperty("n", station.name);
            coordinate.addProperty("la", String.valueOf(station.lat));
            coordinate.addProperty("lo", String.valueOf(station.lon));
            coordinates.add(coordinate);
        }
        return coordinates;
    }

    /**
     * GetBusDispatchBySubRouteIdResult of a bus of getDynamic (its subId and id): {s ("1" running), d {n, nb (plate),
     * t, fbt (start "HH:mm"), l [{i, n, ti}]}}, ti the whole minutes until the bus reaches the stop (at least 1), 0
     * while it stands there, negative once passed.
     */
    private Object dispatch(Call call) {
        String subId = call.text("subId");
        String busId = call.text("busId");
        if (subId == null || busId == null || !busId.startsWith(subId + "-") || subId.lastIndexOf('-') < 0) {
            throw new Backend.Fail("车辆不存在");
        }
        Run run = run(subId.substring(0, subId.lastIndexOf('-')), subId.substring(subId.lastIndexOf('-') + 1));
        int k;
        try {
            k = Integer.parseInt(busId.substring(subId.length() + 1));
        } catch (NumberFormatException e) {
            throw new Backend.Fail("车辆不存在");
        }
        if (k < 0 || k >= run.trips()) {
            throw new Backend.Fail("车辆不存在");
        }
        double elapsed = run.elapsed(k, now());
        List<JsonObject> stops = new ArrayList<>();
        for (int i = 0; i < run.stops.size(); i++) {
            JsonObject stop = new JsonObject();
            stop.addProperty("i", run.stops.get(i).id);
            stop.addProperty("n", run.stops.get(i).name);
            double left = run.reach[i] - elapsed;
            stop.addProperty("ti", left > 0 ? Math.max(1, (int) left) : left > -DWELL ? 0 : -(int) Math.ceil(-left - DWELL));
            stops.add(stop);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("n", run.line.name);
        detail.addProperty("nb", run.plate(k));
        detail.addProperty("t", run.schedule.get("serviceType").getAsString());
        detail.addProperty("fbt", String.format("%02d:%02d", run.start(k) / 60, run.start(k) % 60));
        detail.add("l", GSON.toJsonTree(stops));
        JsonObject dispatch = new JsonObject();
        dispatch.addProperty("s", run.running(k, now()) ? "1" : "0");
        dispatch.add("d", detail);
        return dispatch;
    }

    /** List<GetFeedBackResult> {id, name}: the feedback choices of the asked type. */
    private Object feedbackTypes(Call call) {
        int type = call.number("type", 0);
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject choice : Data.list("bebus.json", "feedbackTypes")) {
            if (choice.remove("type").getAsInt() == type) {
                types.add(choice);
            }
        }
        return types;
    }

    /** Stores a report on a line {uuid, tid, routeid, pic, content, contact} with the time it arrived. */
    private Object addRouteError(Call call) {
        String content = call.text("content");
        if (content == null || content.trim().isEmpty()) {
            throw new Backend.Fail("请简要说明相关建议");
        }
        run(call.text("routeid"), "0");
        JsonObject report = call.data.deepCopy();
        report.addProperty("time", System.currentTimeMillis());
        routeErrors.add(report);
        return null;
    }

    /** Stores a driver rating (scores 0 to 5) under a new id, which it answers. */
    private Object addDriver(Call call) {
        JsonObject rating = new JsonObject();
        for (String key : new String[]{"uuid", "routeId", "routeName", "driver", "company", "content"}) {
            rating.addProperty(key, call.text(key));
        }
        for (String key : new String[]{"comfort", "clean", "service"}) {
            int score;
            try {
                score = call.number(key, -1);
            } catch (NumberFormatException e) {
                score = -1;
            }
            if (score < 0 || score > 5) {
                throw new Backend.Fail("请先评分");
            }
            rating.addProperty(key.equals("clean") ? "clear" : key, String.valueOf(score));
        }
        rating.addProperty("plateNumber", call.text("platenumber"));
        rating.addProperty("id", driverRatings.size() + 1);
        rating.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        driverRatings.add(rating);
        return String.valueOf(driverRatings.size());
    }

    /**
     * Traffic on the road from stop a to stop b (either way): 1 free, 2 slow, 3 jammed; free at night, now and then
     * slow by day, often slow or jammed in the rush hours; it changes every ten minutes.
     */
    static int roadLevel(Data.BusStation a, Data.BusStation b, double now) {
        int hour = (int) now / 60;
        String road = a.nameId.compareTo(b.nameId) < 0 ? a.nameId + b.nameId : b.nameId + a.nameId;
        int roll = new Random(road.hashCode() * 1000003L + (int) now / 10).nextInt(6);
        int chance = roll < 3 ? 0 : roll < 5 ? 1 : 2;
        if (hour >= 7 && hour < 10 || hour >= 17 && hour < 20) {
            return 1 + chance;
        }
        return hour >= 10 && hour < 21 && chance == 2 ? 2 : 1;
    }

    /** The clock's minutes of the day, with fractions. */
    static double now() {
        return LocalTime.now(clock).toSecondOfDay() / 60.0;
    }

    static int minutes(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    static double distance(Data.BusStation a, Data.BusStation b) {
        return distance(a.lat, a.lon, b.lat, b.lon);
    }

    /** Metres along the earth between two points. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
