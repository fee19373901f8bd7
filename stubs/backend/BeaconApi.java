// Part of the backend replacement (stand-in for the app's API server): bus/bluetooth/getLabelInfo, which turns the
// beacon numbers a phone heard into the stations and buses of the data set (beacons in bewater.json).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A station beacon names a stop (stationNameId) of the shared bus lines; a bus beacon names a bus, its line and
 * direction. A bus runs its direction over and over through the line's service hours, starting offset minutes
 * after the first bus, at the speed below; where it is now gives its current stop.
 */
public final class BeaconApi {

    private static final double KMH = 20;
    private static final int DWELL = 30;
    private final Data data;

    private BeaconApi(Data data) {
        this.data = data;
    }

    static void register(Backend backend) {
        BeaconApi api = backend.keep(new BeaconApi(backend.data));
        backend.api("bus/bluetooth/getLabelInfo", api::labels);
    }

    /** BlueToothResult: the known beacons among ls (stations) and lb (buses); unknown numbers are left out. */
    private Object labels(Call call) {
        Set<String> heard = numbers(call, "ls");
        List<Map<String, Object>> stations = new ArrayList<>();
        for (JsonObject beacon : Data.list("bewater.json", "stationBeacons")) {
            if (!heard.contains(beacon.get("bleid").getAsString())) {
                continue;
            }
            String nameId = beacon.get("nameId").getAsString();
            Set<String> lines = new HashSet<>();
            String name = null;
            for (Data.BusLine line : data.busLines) {
                for (Data.Direction direction : line.directions) {
                    for (Data.BusStation station : direction.stations) {
                        if (station.nameId.equals(nameId)) {
                            lines.add(line.id);
                            name = station.name;
                        }
                    }
                }
            }
            Map<String, Object> station = new HashMap<>();
            station.put("stationName", name);
            station.put("stationid", nameId);
            station.put("bleid", beacon.get("bleid").getAsString());
            station.put("c", lines.size());
            stations.add(station);
        }
        heard = numbers(call, "lb");
        List<Map<String, Object>> buses = new ArrayList<>();
        for (JsonObject beacon : Data.list("bewater.json", "busBeacons")) {
            if (!heard.contains(beacon.get("bleid").getAsString())) {
                continue;
            }
            Data.BusLine line = null;
            for (Data.BusLine each : data.busLines) {
                line = each.id.equals(beacon.get("routeId").getAsString()) ? each : line;
            }
            Data.Direction direction = line.directions.get(beacon.get("direction").getAsInt());
            Map<String, Object> bus = new HashMap<>();
            for (String key : new String[]{"busNum", "routeId", "direction", "employeeName", "employeeCode", "organCode", "bleid"}) {
                bus.put(key, beacon.get(key).getAsString());
            }
            bus.put("busId", beacon.get("busId").getAsInt());
            bus.put("routeName", line.name);
            bus.put("organName", line.company);
            bus.put("lastStationName", direction.stations.get(direction.stations.size() - 1).name);
            bus.put("routeStationId", direction.stations.get(stop(direction, beacon.get("offset").getAsInt())).id);
            buses.add(bus);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("station", stations);
        result.put("bus", buses);
        return result;
    }

    /** The stop the bus last reached (the first one outside service hours). */
    private static int stop(Data.Direction direction, int offset) {
        double[][] points = new double[direction.stations.size()][];
        boolean[] stops = new boolean[points.length];
        for (int i = 0; i < points.length; i++) {
            points[i] = new double[]{direction.stations.get(i).lat, direction.stations.get(i).lon};
            stops[i] = true;
        }
        Path path = new Path(points, stops, KMH, DWELL);
        double since = Path.today() - Path.seconds(direction.firstBus);
        if (since < 0 || Path.today() > Path.seconds(direction.lastBus)) {
            return 0;
        }
        return path.reached((since + offset * 60) % path.duration());
    }

    private static Set<String> numbers(Call call, String key) {
        Set<String> numbers = new HashSet<>();
        JsonElement list = call.data.get(key);
        if (list != null && list.isJsonArray()) {
            list.getAsJsonArray().forEach(number -> numbers.add(number.getAsString()));
        }
        return numbers;
    }
}
