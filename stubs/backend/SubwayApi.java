// Part of the backend replacement (stand-in for the app's API server): the subway/ endpoints, over the shared
// subway lines of data.json (a line's gid is the AMap line id the app then searches) and each line's service
// hours in bewater.json.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The lines through a station, and one line with its stations and first and last trains each way. */
public final class SubwayApi {

    private final Data data;

    private SubwayApi(Data data) {
        this.data = data;
    }

    static void register(Backend backend) {
        SubwayApi api = backend.keep(new SubwayApi(backend.data));
        backend.api("subway/getTransferLinesBySid", api::transferLines);
        backend.api("subway/getByLid", api::line);
    }

    /** GetSubWayLineByIdResult: the station (by sid) and every line that stops there. */
    private Object transferLines(Call call) {
        int sid = call.number("sid", 0);
        Map<String, Object> result = null;
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Data.SubwayLine line : data.subwayLines) {
            for (Data.SubwayStation station : line.stations) {
                if (station.sid == sid) {
                    if (result == null) {
                        result = new HashMap<>();
                        result.put("sid", sid);
                        result.put("sname", station.name);
                        result.put("latitude", station.lat);
                        result.put("longitude", station.lon);
                    }
                    Map<String, Object> item = new HashMap<>();
                    item.put("lid", line.lid);
                    item.put("lname", line.name);
                    item.put("sname", line.stations.get(0).name);
                    item.put("ename", line.stations.get(line.stations.size() - 1).name);
                    item.put("gdid", line.gid);
                    lines.add(item);
                }
            }
        }
        if (result == null) {
            throw new Backend.Fail("地铁站不存在");
        }
        result.put("lines", lines);
        return result;
    }

    /**
     * GetSubWayByIdResult: the line (by lid) and its stations in order. Direction 1 runs toward the last
     * station, direction 2 toward the first; a station's first and last train leave the line's end that many
     * stops' running time after the line's first and last train ("--" where no train runs that way).
     */
    private Object line(Call call) {
        int lid = call.number("lid", 0);
        for (Data.SubwayLine line : data.subwayLines) {
            if (line.lid != lid) {
                continue;
            }
            JsonObject service = null;
            for (JsonObject item : Data.list("bewater.json", "subwayService")) {
                if (item.get("lid").getAsInt() == lid) {
                    service = item;
                }
            }
            if (service == null) {
                throw new Backend.Fail("暂无该线路的运营时间");
            }
            int first = Path.seconds(service.get("first").getAsString());
            int last = Path.seconds(service.get("last").getAsString());
            int step = service.get("minutes").getAsInt() * 60;
            int n = line.stations.size();
            String start = line.stations.get(0).name, end = line.stations.get(n - 1).name;
            List<Map<String, Object>> stations = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                Map<String, Object> item = new HashMap<>();
                item.put("id", line.stations.get(i).sid);
                item.put("station", line.stations.get(i).name);
                item.put("lid", String.valueOf(lid));
                item.put("lname", line.name);
                item.put("dire1", end);
                item.put("st1", i < n - 1 ? Path.clock(first + i * step) : "--");
                item.put("et1", i < n - 1 ? Path.clock(last + i * step) : "--");
                item.put("dire2", start);
                item.put("st2", i > 0 ? Path.clock(first + (n - 1 - i) * step) : "--");
                item.put("et2", i > 0 ? Path.clock(last + (n - 1 - i) * step) : "--");
                stations.add(item);
            }
            Map<String, Object> result = new HashMap<>();
            result.put("lid", lid);
            result.put("gid", line.gid);
            result.put("lname", line.name);
            result.put("sname", start);
            result.put("ename", end);
            result.put("stations", stations);
            return result;
        }
        throw new Backend.Fail("地铁线路不存在");
    }
}
