// Part of the backend replacement (stand-in for the app's API server): the traffic map's lists, the ranking of
// congested roads (computed from the clock like the road colours of bus/route/getDynamic) and the traffic posts of
// bebus.json.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** system/traffic/broadcast and content/weibo/getByType. */
public final class TrafficApi {

    private static final String[] LEVELS = {"", "畅通", "缓行", "拥堵"};
    private static final int[] SPEEDS = {0, 35, 18, 8};
    private final Data data;

    private TrafficApi(Data data) {
        this.data = data;
    }

    static void register(Backend backend) {
        TrafficApi api = backend.keep(new TrafficApi(backend.data));
        backend.api("system/traffic/broadcast", api::broadcast);
        backend.api("content/weibo/getByType", api::weibo);
    }

    /**
     * List<BroadcastResult> {content}: the ten worst roads between bus stops that are slow or jammed now, each once
     * ("1. 岗顶—石牌桥（B1路） 拥堵 8km/h"); one line saying all run freely when none is.
     */
    private Object broadcast(Call call) {
        double now = BusApi.now();
        List<Object[]> roads = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Data.BusLine line : data.busLines) {
            for (Data.Direction way : line.directions) {
                for (int i = 0; i + 1 < way.stations.size(); i++) {
                    Data.BusStation a = way.stations.get(i);
                    Data.BusStation b = way.stations.get(i + 1);
                    int level = BusApi.roadLevel(a, b, now);
                    if (level > 1 && seen.add(a.nameId + "-" + b.nameId) && seen.add(b.nameId + "-" + a.nameId)) {
                        roads.add(new Object[]{level, a.name + "—" + b.name + "（" + line.name + "）"});
                    }
                }
            }
        }
        roads.sort(Comparator.comparingInt(road -> -(Integer) road[0]));
        List<JsonObject> broadcasts = new ArrayList<>();
        for (Object[] road : roads.subList(0, Math.min(10, roads.size()))) {
            int level = (Integer) road[0];
            broadcasts.add(content((broadcasts.size() + 1) + ". " + road[1] + " " + LEVELS[level] + " " + SPEEDS[level] + "km/h"));
        }
        if (broadcasts.isEmpty()) {
            broadcasts.add(content("目前各主要道路通行顺畅"));
        }
        return broadcasts;
    }

    private static JsonObject content(String text) {
        JsonObject broadcast = new JsonObject();
        broadcast.addProperty("content", text);
        return broadcast;
    }

    /** List<ResponseWeiboResult> {wid, time, content, url}: one page (pageindex from 1) of the type's posts, newest first. */
    private Object weibo(Call call) {
        int type = call.number("type", 0);
        int size = Math.max(1, call.number("pagesize", 10));
        int page = Math.max(1, call.number("pageindex", 1));
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : Data.list("bebus.json", "weibo")) {
            if (post.remove("type").getAsInt() == type) {
                posts.add(post);
            }
        }
        posts.sort(Comparator.comparing((JsonObject post) -> post.get("time").getAsString()).reversed());
        int from = Math.min(posts.size(), (page - 1) * size);
        return new ArrayList<>(posts.subList(from, Math.min(posts.size(), from + size)));
    }
}
