// Part of the backend replacement (stand-in for the app's API server): the bus/life/ endpoints ("my bus life") and
// comment/info.do, from the members and the card rides of bewater.json over the shared bus lines of data.json.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A member joins with a Yang Cheng Tong card; the card's rides (a line, a direction, the stops got on and off at)
 * make the member's trips, and their length along the line's stops the mileage.
 */
public final class LifeApi {

    /** Members {uid, username, avatar, card, routeName}: the seeded ones and those who joined. */
    public final List<JsonObject> members = Data.list("bewater.json", "lifeMembers");
    private final Data data;

    private LifeApi(Data data) {
        this.data = data;
    }

    static void register(Backend backend) {
        LifeApi api = backend.keep(new LifeApi(backend.data));
        backend.api("bus/life/getDataByUuid.do", api::overview);
        backend.api("bus/life/travel/list.do", api::trips);
        backend.api("bus/life/join.do", api::join);
        backend.api("comment/info.do", api::ride);
    }

    /**
     * GetBusLifeDataResult: the user's rides and kilometres, the member who rode farthest, the share of the other
     * members the user rode farther than, the avatars of members riding the same lines and the user's drivers.
     */
    private Object overview(Call call) {
        JsonObject user = member(call);
        List<JsonObject> rides = rides(user);
        Set<String> lines = new LinkedHashSet<>();
        List<Map<String, Object>> drivers = new ArrayList<>();
        Set<String> driverNames = new LinkedHashSet<>();
        for (JsonObject ride : rides) {
            lines.add(ride.get("routeId").getAsString());
            if (driverNames.add(ride.get("driver").getAsString())) {
                Map<String, Object> driver = new HashMap<>();
                driver.put("id", ride.get("id").getAsInt());
                driver.put("username", ride.get("driver").getAsString());
                driver.put("routeName", line(ride.get("routeId").getAsString()).name);
                driver.put("serviceTime", ride.get("time").getAsString());
                drivers.add(driver);
            }
        }
        double mileage = kilometres(rides);
        JsonObject champion = null;
        double best = -1;
        int lower = 0, others = 0;
        List<String> around = new ArrayList<>();
        for (JsonObject member : members) {
            List<JsonObject> memberRides = rides(member);
            double km = kilometres(memberRides);
            if (km > best) {
                best = km;
                champion = member;
            }
            if (member == user) {
                continue;
            }
            others++;
            lower += km < mileage ? 1 : 0;
            boolean near = user != null && member.get("routeName").getAsString().equals(user.get("routeName").getAsString());
            for (JsonObject ride : memberRides) {
                near |= lines.contains(ride.get("routeId").getAsString());
            }
            if (near && member.has("avatar")) {
                around.add(call.url(member.get("avatar").getAsString()));
            }
        }
        Map<String, Object> current = new HashMap<>();
        current.put("mileage", (int) Math.round(mileage));
        current.put("count", rides.size());
        Map<String, Object> first = new HashMap<>();
        if (champion != null) {
            first.put("username", champion.has("username") ? champion.get("username").getAsString() : "");
            first.put("avatar", champion.has("avatar") ? call.url(champion.get("avatar").getAsString()) : "");
            first.put("mileage", Math.round(best * 10) / 10.0);
            first.put("count", rides(champion).size());
        }
        Map<String, Object> result = new HashMap<>();
        result.put("percent", (others == 0 ? 0 : Math.round(100.0 * lower / others)) + "%");
        result.put("current", current);
        result.put("champion", first);
        result.put("around", around);
        result.put("driver", drivers);
        return result;
    }

    /** GetBusLifeTimesResult: page page of limit of the user's trips, newest first, with the totals; distances in km (the list adds " Km"). */
    private Object trips(Call call) {
        int page = call.number("page", 1), limit = call.number("limit", 20);
        if (page < 1 || limit < 1) {
            throw new Backend.Fail("分页参数有误");
        }
        List<JsonObject> rides = rides(member(call));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject ride : rides.subList(Math.min(rides.size(), (page - 1) * limit), Math.min(rides.size(), page * limit))) {
            List<Data.BusStation> stops = stops(ride);
            double metres = metres(ride);
            Map<String, Object> trip = new HashMap<>();
            trip.put("id", ride.get("id").getAsInt());
            trip.put("sname", stops.get(ride.get("from").getAsInt()).name);
            trip.put("ename", stops.get(ride.get("to").getAsInt()).name);
            trip.put("time", ride.get("time").getAsString());
            trip.put("distance", String.valueOf(Math.round(metres / 100) / 10.0));
            list.add(trip);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("sum", String.valueOf(Math.round(kilometres(rides) * 10) / 10.0));
        result.put("count", rides.size());
        result.put("list", list);
        return result;
    }

    /** Joins (or re-joins) the user with a card and a line of the data set; a card belongs to one member. */
    private Object join(Call call) {
        String uid = call.text("uid"), card = call.text("card"), routeName = call.text("routeName");
        if (uid == null) {
            throw new Backend.Fail("请先登录");
        }
        if (card == null || card.trim().isEmpty()) {
            throw new Backend.Fail("请输入羊城通卡号");
        }
        boolean known = false;
        for (Data.BusLine line : data.busLines) {
            known |= line.name.equals(routeName);
        }
        if (!known) {
            throw new Backend.Fail("没有该线路");
        }
        JsonObject member = member(call);
        for (JsonObject other : members) {
            if (other != member && other.get("card").getAsString().equals(card.trim())) {
                throw new Backend.Fail("该羊城通卡已被其他用户绑定");
            }
        }
        if (member == null) {
            member = new JsonObject();
            member.addProperty("uid", Integer.parseInt(uid));
            members.add(member);
        }
        member.addProperty("card", card.trim());
        member.addProperty("routeName", routeName);
        return "加入成功";
    }

    /** GetBusLifeDriverResult: the ride (by id) with its line, driver and bus, for rating the driver. */
    private Object ride(Call call) {
        for (JsonObject ride : Data.list("bewater.json", "lifeRides")) {
            if (ride.get("id").getAsInt() == call.number("id", 0)) {
                Data.BusLine line = line(ride.get("routeId").getAsString());
                Map<String, Object> result = new HashMap<>();
                result.put("id", ride.get("id").getAsInt());
                result.put("routeId", line.id);
                result.put("routeName", line.name);
                result.put("driver", ride.get("driver").getAsString());
                result.put("plateNumber", ride.get("plateNumber").getAsString());
                result.put("company", line.company);
                result.put("createTime", ride.get("time").getAsString());
                return result;
            }
        }
        throw new Backend.Fail("乘车记录不存在");
    }

    /** The member of the request's uid, or null. */
    private JsonObject member(Call call) {
        if (call.text("uid") == null) {
            throw new Backend.Fail("请先登录");
        }
        for (JsonObject member : members) {
            if (member.get("uid").getAsInt() == call.number("uid", 0)) {
                return member;
            }
        }
        return null;
    }

    /** The rides of a member's card, newest first (none for no member). */
    private static List<JsonObject> rides(JsonObject member) {
        List<JsonObject> rides = new ArrayList<>();
        for (JsonObject ride : Data.list("bewater.json", "lifeRides")) {
            if (member != null && ride.get("card").getAsString().equals(member.get("card").getAsString())) {
                rides.add(ride);
            }
        }
        rides.sort(Comparator.comparing((JsonObject ride) -> ride.get("time").getAsString()).reversed());
        return rides;
    }

    private double kilometres(List<JsonObject> rides) {
        double metres = 0;
        for (JsonObject ride : rides) {
            metres += metres(ride);
        }
        return metres / 1000;
    }

    /** A ride's length along its line's stops. */
    private double metres(JsonObject ride) {
        List<Data.BusStation> stops = stops(ride);
        double metres = 0;
        for (int i = ride.get("from").getAsInt(); i < ride.get("to").getAsInt(); i++) {
            metres += Path.metres(new double[]{stops.get(i).lat, stops.get(i).lon}, new double[]{stops.get(i + 1).lat, stops.get(i + 1).lon});
        }
        return metres;
    }

    private List<Data.BusStation> stops(JsonObject ride) {
        return line(ride.get("routeId").getAsString()).directions.get(ride.get("direction").getAsInt()).stations;
    }

    private Data.BusLine line(String id) {
        for (Data.BusLine line : data.busLines) {
            if (line.id.equals(id)) {
                return line;
            }
        }
        throw new Backend.Fail("线路不存在");
    }
}
