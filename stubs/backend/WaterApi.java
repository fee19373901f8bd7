// Part of the backend replacement (stand-in for the app's API server): the water/ endpoints of the water bus on
// the Pearl River, from the piers and routes of bewater.json; ships are placed by the timetable and the clock.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A route lists its piers for direction "0"; direction "1" runs them backward. A pier of type "2" is a bridge the
 * ships pass without stopping. A route station id is route id + direction + the pier's place, e.g. "101003".
 */
public final class WaterApi {

    /** One direction of a route: its piers in order, the ships' way and the day's departures. */
    private static final class Run {
        JsonObject route;
        String direction;
        List<JsonObject> piers = new ArrayList<>();
        Path path;
        List<Integer> departures;

        String name(int i) {
            return piers.get(i).get("name").getAsString();
        }

        String ship(int trip) {
            List<JsonElement> ships = new ArrayList<>();
            route.getAsJsonArray("ships").forEach(ships::add);
            return ships.get((2 * trip + Integer.parseInt(direction)) % ships.size()).getAsString();
        }
    }

    static void register(Backend backend) {
        WaterApi api = backend.keep(new WaterApi());
        backend.api("water/route/getAllRoute", api::allRoutes);
        backend.api("water/routeStation/getByStation", api::byStation);
        backend.api("water/routeStation/getByRouteIdAndDirection", api::routeStations);
        backend.api("water/runbus/getByRouteAndDirection", api::ships);
        backend.api("water/route/getMapByRouteID", api::routeMap);
    }

    /** List<GetAllWaterBusRouteResult>: each route in each direction. */
    private Object allRoutes(Call call) {
        List<Map<String, Object>> routes = new ArrayList<>();
        for (JsonObject route : Data.list("bewater.json", "waterRoutes")) {
            for (String direction : new String[]{"0", "1"}) {
                Run run = run(route.get("id").getAsString(), direction);
                Map<String, Object> item = new HashMap<>();
                item.put("i", route.get("id").getAsString());
                item.put("n", route.get("name").getAsString());
                item.put("d", direction);
                item.put("start", run.name(0));
                item.put("end", run.name(run.piers.size() - 1));
                routes.add(item);
            }
        }
        return routes;
    }

    /**
     * GetPassRouteByIdResult: the pier and the route directions that stop there on the way on, each with the
     * time the next ship of today reaches the pier.
     */
    private Object byStation(Call call) {
        String id = call.text("stationNameId");
        JsonObject pier = pier(id);
        if (pier == null || !"1".equals(pier.get("type").getAsString())) {
            throw new Backend.Fail("码头不存在");
        }
        double now = Path.today();
        List<Map<String, Object>> routes = new ArrayList<>();
        for (JsonObject route : Data.list("bewater.json", "waterRoutes")) {
            for (String direction : new String[]{"0", "1"}) {
                Run run = run(route.get("id").getAsString(), direction);
                for (int i = 0; i < run.piers.size() - 1; i++) {
                    if (!id.equals(run.piers.get(i).get("id").getAsString())) {
                        continue;
                    }
                    String next = "今日已停航";
                    for (int departure : run.departures) {
                        if (departure + run.path.leave[i] >= now) {
                            next = Path.clock(departure + run.path.arrive[i]);
                            break;
                        }
                    }
                    Map<String, Object> item = new HashMap<>();
                    item.put("ri", route.get("id").getAsString());
                    item.put("rn", route.get("name").getAsString());
                    item.put("d", direction);
                    item.put("rsi", stationId(run, i));
                    item.put("dn", run.name(0) + "-" + run.name(run.piers.size() - 1));
                    item.put("rt", next);
                    routes.add(item);
                }
            }
        }
        Map<String, Object> result = new HashMap<>();
        result.put("i", id);
        result.put("n", pier.get("name").getAsString());
        result.put("l", routes);
        return result;
    }

    /** GetByRouteIdResult: name, first and last departure ("0700"), and the piers of the direction. */
    private Object routeStations(Call call) {
        Run run = run(call.text("routeId"), call.text("direction"));
        JsonObject times = run.route.getAsJsonArray("directions").get(Integer.parseInt(run.direction)).getAsJsonObject();
        List<Map<String, Object>> piers = new ArrayList<>();
        for (int i = 0; i < run.piers.size(); i++) {
            JsonObject pier = run.piers.get(i);
            Map<String, Object> item = new HashMap<>();
            item.put("i", stationId(run, i));
            item.put("si", pier.get("id").getAsString());
            item.put("sni", pier.get("id").getAsString());
            item.put("n", pier.get("name").getAsString());
            item.put("st", pier.get("type").getAsString());
            item.put("la", pier.get("lat").getAsString());
            item.put("lo", pier.get("lon").getAsString());
            piers.add(item);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("rn", run.route.get("name").getAsString());
        result.put("ft", times.get("firstBus").getAsString().replace(":", ""));
        result.put("lt", times.get("lastBus").getAsString().replace(":", ""));
        result.put("d", run.direction);
        result.put("l", piers);
        return result;
    }

    /**
     * List<GetByRouteAndDirectionResult>, one per pier of the direction in order: bl the ships lying at the pier,
     * bbl the ships under way from it to the next one, placed where the timetable has them now.
     */
    private Object ships(Call call) {
        Run run = run(call.text("routeId"), call.text("direction"));
        List<Map<String, Object>> result = new ArrayList<>();
        for (int i = 0; i < run.piers.size(); i++) {
            Map<String, Object> pier = new HashMap<>();
            pier.put("bl", new ArrayList<>());
            pier.put("bbl", new ArrayList<>());
            result.add(pier);
        }
        double now = Path.today();
        for (int trip = 0; trip < run.departures.size(); trip++) {
            double t = now - run.departures.get(trip);
            if (t <= 0 || t >= run.path.duration()) {
                continue;
            }
            int i = run.path.reached(t);
            double[] at = run.path.at(t);
            Map<String, Object> ship = new HashMap<>();
            ship.put("i", run.ship(trip));
            ship.put("la", String.valueOf(Math.round(at[0] * 1e6) / 1e6));
            ship.put("lo", String.valueOf(Math.round(at[1] * 1e6) / 1e6));
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) result.get(i).get(t <= run.path.leave[i] ? "bl" : "bbl");
            list.add(ship);
        }
        return result;
    }

    /** List<GetMapByRouteIdResult>: the way of the direction through its piers; iss "1" marks a stop. */
    private Object routeMap(Call call) {
        Run run = run(call.text("routeId"), call.text("direction"));
        List<Map<String, Object>> points = new ArrayList<>();
        for (JsonObject pier : run.piers) {
            Map<String, Object> point = new HashMap<>();
            point.put("sid", pier.get("id").getAsString());
            point.put("sn", pier.get("name").getAsString());
            point.put("lat", pier.get("lat").getAsString());
            point.put("lng", pier.get("lon").getAsString());
            point.put("iss", "1".equals(pier.get("type").getAsString()) ? "1" : "0");
            points.add(point);
        }
        return points;
    }

    private static String stationId(Run run, int i) {
        return run.route.get("id").getAsString() + run.direction + (i < 10 ? "0" + i : String.valueOf(i));
    }

    private static JsonObject pier(String id) {
        for (JsonObject pier : Data.list("bewater.json", "piers")) {
            if (pier.get("id").getAsString().equals(id)) {
                return pier;
            }
        }
        return null;
    }

    private static Run run(String routeId, String direction) {
        if (!"0".equals(direction) && !"1".equals(direction)) {
            throw new Backend.Fail("航线方向有误");
        }
        for (JsonObject route : Data.list("bewater.json", "waterRoutes")) {
            if (!route.get("id").getAsString().equals(routeId)) {
                continue;
            }
            Run run = new Run();
            run.route = route;
            run.direction = direction;
            for (JsonElement id : route.getAsJsonArray("piers")) {
                run.piers.add(pier(id.getAsString()));
            }
            if ("1".equals(direction)) {
                Collections.reverse(run.piers);
            }
            double[][] points = new double[run.piers.size()][];
            boolean[] stops = new boolean[points.length];
            for (int i = 0; i < points.length; i++) {
                JsonObject pier = run.piers.get(i);
                points[i] = new double[]{pier.get("lat").getAsDouble(), pier.get("lon").getAsDouble()};
                stops[i] = "1".equals(pier.get("type").getAsString());
            }
            run.path = new Path(points, stops, route.get("speed").getAsDouble(), route.get("dwell").getAsInt());
            JsonObject times = route.getAsJsonArray("directions").get(Integer.parseInt(direction)).getAsJsonObject();
            run.departures = Path.departures(times.get("firstBus").getAsString(), times.get("lastBus").getAsString(),
                    route.get("interval").getAsInt(), 0);
            return run;
        }
        throw new Backend.Fail("航线不存在");
    }
}
