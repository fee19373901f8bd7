// Part of the backend replacement (stand-in for the app's servers): the data set it ships, data.json on the class
// path, loaded once. The shared geo parts are typed here (the AMap stand-in's search reads them too); each server
// area reads its own keys with list().
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Guangzhou (city code "020"), GCJ-02 coordinates. Read only: answers copy what they change. */
public final class Data {

    public static final class BusLine {
        public String id, name, company, price;
        /** Index 0 is direction "0", index 1 direction "1". */
        public List<Direction> directions;
    }

    public static final class Direction {
        public String firstBus, lastBus;
        public List<BusStation> stations;
    }

    /** id is unique per line and direction (routeStationId); nameId groups stops of one name (stationNameId). */
    public static final class BusStation {
        public String id, nameId, name;
        public double lat, lon;
    }

    /** gid is the AMap bus-line id of the subway line. */
    public static final class SubwayLine {
        public int lid;
        public String gid, name, color;
        public List<SubwayStation> stations;
    }

    /** A transfer station has the same sid on each of its lines. */
    public static final class SubwayStation {
        public int sid;
        public String name;
        public double lat, lon;
    }

    public static final class Poi {
        public String id, name, address, typecode;
        public double lat, lon;
    }

    /**
     * The app's servers speak their own coordinates: AMap's moved by the app's fixed offset (map.GPSTOAMAP, whose
     * amapToWgs the app applies to them before drawing, and whose wgsToAmap it applies to its AMap fix before
     * sending it). Bus and subway stations, piers and the tour trace are stored in these; POIs are AMap's own, and
     * coach stations are sent in the server's.
     */
    public static final double SERVER_DLAT = 0.002706, SERVER_DLON = -0.005306;

    public List<BusLine> busLines;
    public List<SubwayLine> subwayLines;
    public List<Poi> pois;
    private transient JsonObject root;

    private static Data loaded;

    public static synchronized Data get() {
        if (loaded == null) {
            try (InputStream in = Data.class.getResourceAsStream("data.json")) {
                if (in == null) {
                    throw new IllegalStateException("backend/data.json is not on the class path");
                }
                JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                loaded = new Gson().fromJson(root, Data.class);
                loaded.root = root;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return loaded;
    }

    /** A copy of the list under key in an area's own data file (e.g. "water.json" beside data.json). */
    public static List<JsonObject> list(String file, String key) {
        try (InputStream in = Data.class.getResourceAsStream(file)) {
            Data area = new Data();
            area.root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return area.list(key);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A copy of the list under key (empty when the data set has none), free to change for one answer. */
    public List<JsonObject> list(String key) {
        List<JsonObject> copy = new ArrayList<>();
        if (root.has(key)) {
            for (JsonElement item : root.getAsJsonArray(key)) {
                copy.add(item.getAsJsonObject().deepCopy());
            }
        }
        return copy;
    }
}
