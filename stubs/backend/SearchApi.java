// Part of the backend replacement (stand-in for the app's API server): the system/search/ endpoints, a search by
// name and one around a point over the shared geo data (bus lines and stops, subway lines and stations, POIs, and
// the coach stations among them) and the water routes and piers of bewater.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Search by name (SearchNameResult) and nearby (SearchLatLonResult). */
public final class SearchApi {

    private static final Gson GSON = new Gson();
    /** AMap's type code of coach stations (长途汽车站). */
    private static final String KEYUN = "1504";
    private final Data data;

    private SearchApi(Data data) {
        this.data = data;
    }

    static void register(Backend backend) {
        SearchApi api = backend.keep(new SearchApi(backend.data));
        backend.api("system/search/getByName", api::byName);
        backend.api("system/search/getByGPS", api::byGps);
    }

    /** A bus stop name with its stops (each line and direction) and the number of lines passing it. */
    private static final class Stop {
        final List<Data.BusStation> stations = new ArrayList<>();
        final List<String> lines = new ArrayList<>();
    }

    /** Bus stops grouped by nameId, in the data set's order. */
    private Map<String, Stop> stops() {
        Map<String, Stop> stops = new LinkedHashMap<>();
        for (Data.BusLine line : data.busLines) {
            for (Data.Direction way : line.directions) {
                for (Data.BusStation station : way.stations) {
                    Stop stop = stops.computeIfAbsent(station.nameId, id -> new Stop());
                    stop.stations.add(station);
                    if (!stop.lines.contains(line.id)) {
                        stop.lines.add(line.id);
                    }
                }
            }
        }
        return stops;
    }

    /** Subway stations by sid, each with the lines through it, in the data set's order. */
    private Map<Integer, List<Data.SubwayLine>> subwayStations(Map<Integer, Data.SubwayStation> stations) {
        Map<Integer, List<Data.SubwayLine>> lines = new LinkedHashMap<>();
        for (Data.SubwayLine line : data.subwayLines) {
            for (Data.SubwayStation station : line.stations) {
                stations.putIfAbsent(station.sid, station);
                lines.computeIfAbsent(station.sid, sid -> new ArrayList<>()).add(line);
            }
        }
        return lines;
    }

    private static String names(List<Data.SubwayLine> lines) {
        List<String> names = new ArrayList<>();
        for (Data.SubwayLine line : lines) {
            names.add(line.name);
        }
        return String.join(",", names);
    }

    private static boolean has(String text, String key) {
        return text != null && text.toLowerCase().contains(key);
    }

    /**
     * SearchNameResult of the names holding the text: bus routes {id, name, start, end} and stops {id (nameId), name,
     * pass_line}, subway lines {id, name, sname, ename} and stations {sid, sname, tranlines, latitude, longitude},
     * POIs by name or address {id, typecode, location "lon,lat", address, name}, coach stations {id, name, address,
     * latitude, longitude}.
     */
    private Object byName(Call call) {
        String name = call.text("name");
        if (name == null || name.trim().isEmpty()) {
            throw new Backend.Fail("请输入关键字");
        }
        String key = name.trim().toLowerCase();
        List<JsonObject> routes = new ArrayList<>();
        for (Data.BusLine line : data.busLines) {
            if (has(line.name, key)) {
                List<Data.BusStation> way = line.directions.get(0).stations;
                JsonObject route = new JsonObject();
                route.addProperty("id", line.id);
                route.addProperty("name", line.name);
                route.addProperty("start", way.get(0).name);
                route.addProperty("end", way.get(way.size() - 1).name);
                routes.add(route);
            }
        }
        List<JsonObject> busStops = new ArrayList<>();
        for (Map.Entry<String, Stop> stop : stops().entrySet()) {
            if (has(stop.getValue().stations.get(0).name, key)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", Integer.parseInt(stop.getKey()));
                bean.addProperty("name", stop.getValue().stations.get(0).name);
                bean.addProperty("pass_line", stop.getValue().lines.size());
                busStops.add(bean);
            }
        }
        List<JsonObject> lines = new ArrayList<>();
        for (Data.SubwayLine line : data.subwayLines) {
            if (has(line.name, key)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", line.lid);
                bean.addProperty("name", line.name);
                bean.addProperty("sname", line.stations.get(0).name);
                bean.addProperty("ename", line.stations.get(line.stations.size() - 1).name);
                lines.add(bean);
            }
        }
        Map<Integer, Data.SubwayStation> stationsById = new LinkedHashMap<>();
        List<JsonObject> stations = new ArrayList<>();
        for (Map.Entry<Integer, List<Data.SubwayLine>> entry : subwayStations(stationsById).entrySet()) {
            Data.SubwayStation station = stationsById.get(entry.getKey());
            if (has(station.name, key)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("sid", station.sid);
                bean.addProperty("sname", station.name);
                bean.addProperty("tranlines", names(entry.getValue()));
                bean.addProperty("latitude", station.lat);
                bean.addProperty("longitude", station.lon);
                stations.add(bean);
            }
        }
        List<JsonObject> pois = new ArrayList<>();
        List<JsonObject> keyun = new ArrayList<>();
        for (Data.Poi poi : data.pois) {
            if (has(poi.name, key) || has(poi.address, key)) {
                pois.add(poi(poi));
                if (poi.typecode.startsWith(KEYUN)) {
                    keyun.add(keyun(poi));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("bus", group("route", routes, "station", busStops));
        result.add("subway", group("line", lines, "station", stations));
        List<JsonObject> waterRoutes = new ArrayList<>();
        Map<String, JsonObject> piersById = new LinkedHashMap<>();
        for (JsonObject pier : Data.list("bewater.json", "piers")) {
            piersById.put(pier.get("id").getAsString(), pier);
        }
        for (JsonObject route : Data.list("bewater.json", "waterRoutes")) {
            if (has(route.get("name").getAsString(), key)) {
                JsonArray stops = route.getAsJsonArray("piers");
                JsonObject bean = new JsonObject();
                bean.addProperty("i", route.get("id").getAsString());
                bean.addProperty("n", route.get("name").getAsString());
                bean.addProperty("start", piersById.get(stops.get(0).getAsString()).get("name").getAsString());
                bean.addProperty("end", piersById.get(stops.get(stops.size() - 1).getAsString()).get("name").getAsString());
                waterRoutes.add(bean);
            }
        }
        List<JsonObject> piers = new ArrayList<>();
        for (JsonObject pier : piers(Double.NaN, 0, 0)) {
            if (has(pier.get("n").getAsString(), key)) {
                pier.remove("distance");
                piers.add(pier);
            }
        }
        result.add("water", group("route", waterRoutes, "station", piers));
        result.add("gd", GSON.toJsonTree(pois));
        result.add("keyun", GSON.toJsonTree(keyun));
        return result;
    }

    /**
     * SearchLatLonResult within range metres (500 when absent) of the point, nearest first: bus stops {i (nameId),
     * n, c (lines), latitude, longitude}, subway stations {id, name, lines, latitude, longitude} and the lines
     * through them {id, lname, gid, sname, ename, distance}, POIs {.., distance} and coach stations; distances in
     * whole metres.
     */
    private Object byGps(Call call) {
        double lat = number(call, "latitude");
        double lon = number(call, "longitude");
        int range = call.number("range", 500);
        List<JsonObject> busStops = new ArrayList<>();
        for (Map.Entry<String, Stop> stop : stops().entrySet()) {
            Data.BusStation nearest = null;
            for (Data.BusStation station : stop.getValue().stations) {
                if (nearest == null || BusApi.distance(lat, lon, station.lat, station.lon) < BusApi.distance(lat, lon, nearest.lat, nearest.lon)) {
                    nearest = station;
                }
            }
            double distance = BusApi.distance(lat, lon, nearest.lat, nearest.lon);
            if (distance <= range) {
                JsonObject bean = new JsonObject();
                bean.addProperty("i", Integer.parseInt(stop.getKey()));
                bean.addProperty("n", nearest.name);
                bean.addProperty("c", stop.getValue().lines.size());
                bean.addProperty("latitude", nearest.lat);
                bean.addProperty("longitude", nearest.lon);
                bean.addProperty("distance", distance);
                busStops.add(bean);
            }
        }
        Map<Integer, Data.SubwayStation> stationsById = new LinkedHashMap<>();
        List<JsonObject> stations = new ArrayList<>();
        Map<Integer, JsonObject> lines = new LinkedHashMap<>();
        for (Map.Entry<Integer, List<Data.SubwayLine>> entry : subwayStations(stationsById).entrySet()) {
            Data.SubwayStation station = stationsById.get(entry.getKey());
            double distance = BusApi.distance(lat, lon, station.lat, station.lon);
            if (distance <= range) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", station.sid);
                bean.addProperty("name", station.name);
                bean.addProperty("lines", names(entry.getValue()));
                bean.addProperty("latitude", station.lat);
                bean.addProperty("longitude", station.lon);
                bean.addProperty("distance", distance);
                stations.add(bean);
                for (Data.SubwayLine line : entry.getValue()) {
                    JsonObject known = lines.get(line.lid);
                    if (known == null || known.get("distance").getAsDouble() > distance) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", line.lid);
                        item.addProperty("lname", line.name);
                        item.addProperty("gid", line.gid);
                        item.addProperty("sname", line.stations.get(0).name);
                        item.addProperty("ename", line.stations.get(line.stations.size() - 1).name);
                        item.addProperty("distance", distance);
                        lines.put(line.lid, item);
                    }
                }
            }
        }
        List<JsonObject> pois = new ArrayList<>();
        List<JsonObject> keyun = new ArrayList<>();
        for (Data.Poi poi : data.pois) {
            double distance = BusApi.distance(lat, lon, poi.lat + Data.SERVER_DLAT, poi.lon + Data.SERVER_DLON);
            if (distance <= range) {
                JsonObject bean = poi(poi);
                bean.addProperty("distance", distance);
                pois.add(bean);
                if (poi.typecode.startsWith(KEYUN)) {
                    JsonObject coach = keyun(poi);
                    coach.addProperty("distance", distance);
                    keyun.add(coach);
                }
            }
        }
        JsonObject subway = new JsonObject();
        subway.add("station", nearestFirst(stations, false));
        subway.add("line", nearestFirst(new ArrayList<>(lines.values()), true));
        JsonObject result = new JsonObject();
        result.add("bus", nearestFirst(busStops, false));
        result.add("subway", subway);
        List<JsonObject> piers = piers(lat, lon, range);
        for (JsonObject pier : piers) {
            pier.addProperty("la", pier.remove("la").getAsString());
            pier.addProperty("lo", pier.remove("lo").getAsString());
        }
        result.add("water", nearestFirst(piers, false));
        result.add("gd", nearestFirst(pois, true));
        result.add("keyun", nearestFirst(keyun, false));
        return result;
    }

    /**
     * The piers where ships stop {i, n, c (routes calling), la, lo}, each with its distance from the point, those
     * within range metres of it (all when lat is NaN).
     */
    private static List<JsonObject> piers(double lat, double lon, int range) {
        List<JsonObject> routes = Data.list("bewater.json", "waterRoutes");
        List<JsonObject> piers = new ArrayList<>();
        for (JsonObject pier : Data.list("bewater.json", "piers")) {
            double pierLat = pier.get("lat").getAsDouble();
            double pierLon = pier.get("lon").getAsDouble();
            double distance = Double.isNaN(lat) ? 0 : BusApi.distance(lat, lon, pierLat, pierLon);
            if (!"1".equals(pier.get("type").getAsString()) || distance > range) {
                continue;
            }
            int calls = 0;
            for (JsonObject route : routes) {
                calls += route.getAsJsonArray("piers").contains(pier.get("id")) ? 1 : 0;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("i", pier.get("id").getAsInt());
            bean.addProperty("n", pier.get("name").getAsString());
            bean.addProperty("c", calls);
            bean.addProperty("la", pierLat);
            bean.addProperty("lo", pierLon);
            bean.addProperty("distance", distance);
            piers.add(bean);
        }
        return piers;
    }

    private static double number(Call call, String key) {
        String value = call.text(key);
        try {
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            throw new Backend.Fail("位置信息有误");
        }
    }

    /**
     * Sorts by the "distance" put on each item; keeps it as whole metres (text, as the app reads it) where the app's
     * model has it, else drops it.
     */
    private static JsonElement nearestFirst(List<JsonObject> items, boolean keep) {
        items.sort(Comparator.comparingDouble(item -> item.get("distance").getAsDouble()));
        for (JsonObject item : items) {
            double distance = item.remove("distance").getAsDouble();
            if (keep) {
                item.addProperty("distance", String.valueOf(Math.round(distance)));
            }
        }
        return GSON.toJsonTree(items);
    }

    private static JsonObject group(String firstKey, List<JsonObject> first, String secondKey, List<JsonObject> second) {
        JsonObject group = new JsonObject();
        group.add(firstKey, GSON.toJsonTree(first));
        group.add(secondKey, GSON.toJsonTree(second));
        return group;
    }

    private static JsonObject poi(Data.Poi poi) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", poi.id);
        bean.addProperty("name", poi.name);
        bean.addProperty("typecode", poi.typecode);
        bean.addProperty("address", poi.address);
        bean.addProperty("location", poi.lon + "," + poi.lat);
        return bean;
    }

    private static JsonObject keyun(Data.Poi poi) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", poi.id);
        bean.addProperty("name", poi.name);
        bean.addProperty("address", poi.address);
        bean.addProperty("latitude", poi.lat + Data.SERVER_DLAT);
        bean.addProperty("longitude", poi.lon + Data.SERVER_DLON);
        return bean;
    }
}
