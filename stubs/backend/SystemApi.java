// Part of the backend replacement (stand-in for the app's API server): the system/ endpoints of the app's start.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/** Config, home modules, version check, ads and their clicks, online-time rows and crash logs. */
public final class SystemApi {

    /** What the app sent, kept per running instance. */
    public final List<JsonObject> crashLogs = new ArrayList<>();
    public final List<JsonObject> onlineRows = new ArrayList<>();
    public final Map<String, Integer> adClicks = new HashMap<>();
    /** Config values set while running (key → value), over those of data.json. */
    public final Map<String, String> settings = new HashMap<>();
    private final Data data;

    private SystemApi(Data data) {
        this.data = data;
    }

    static void register(Backend backend) {
        SystemApi api = backend.keep(new SystemApi(backend.data));
        backend.api("system/config/list", api::config);
        backend.api("system/module/listAllModuleItems", api::modules);
        backend.api("system/version/checkNew", api::checkNew);
        backend.api("system/advertise/getAd", api::ads);
        backend.api("system/advertise/actionClick", api::adClick);
        backend.api("system/user/onlineData", api::onlineData);
        backend.api("system/log/uploadCrashLog", api::crashLog);
    }

    /** List<AppConfigResult>: a value that is a path of this replacement becomes its URL, reserved "1". */
    private Object config(Call call) {
        List<JsonObject> configs = data.list("config");
        for (JsonObject config : configs) {
            String value = settings.getOrDefault(config.get("key").getAsString(), config.get("value").getAsString());
            config.addProperty("value", call.url(value));
            config.addProperty("reserved", value.startsWith("/") ? "1" : "0");
        }
        return configs;
    }

    /** List<GetJWModuleResult>: the valid modules in their sort order, pictures and pages as URLs. */
    private Object modules(Call call) {
        List<JsonObject> modules = new ArrayList<>();
        for (JsonObject module : data.list("modules")) {
            if (module.get("isValid").getAsInt() != 0) {
                for (String key : new String[]{"url", "pic", "picSmall"}) {
                    module.addProperty(key, call.url(module.get(key).getAsString()));
                }
                modules.add(module);
            }
        }
        modules.sort(Comparator.comparingInt(module -> module.get("sort").getAsInt()));
        return modules;
    }

    /**
     * VersionCheckResult: the latest version of the request's versiontype and devtype. Its updateinfo joins the
     * notes of every version newer than the request's versioncode (newest first, "\n" escaped as the app reads
     * it), and it is a forced update when any of those is.
     */
    private Object checkNew(Call call) {
        int code = call.number("versioncode", 0);
        List<JsonObject> versions = new ArrayList<>();
        for (JsonObject version : data.list("versions")) {
            if (version.get("versiontype").getAsInt() == call.number("versiontype", 4)
                    && version.get("devtype").getAsInt() == call.number("devtype", 0)) {
                versions.add(version);
            }
        }
        if (versions.isEmpty()) {
            return null;
        }
        versions.sort(Comparator.comparingInt((JsonObject version) -> version.get("versioncode").getAsInt()).reversed());
        JsonObject latest = versions.get(0).deepCopy();
        List<String> notes = new ArrayList<>();
        int forced = 0;
        for (JsonObject version : versions) {
            if (version.get("versioncode").getAsInt() > code) {
                notes.add(version.get("updateinfo").getAsString());
                forced |= version.get("isMastUpdate").getAsInt();
            }
        }
        if (!notes.isEmpty()) {
            latest.addProperty("updateinfo", String.join("\\n", notes));
            latest.addProperty("isMastUpdate", forced);
        }
        latest.addProperty("softurl", call.url(latest.get("softurl").getAsString()));
        return latest;
    }

    /**
     * List<AdvertisementResult> of one position, ads that have started, by sort. The request's sort is that of
     * the ad the app holds (-1 or 0 for none): the ads after it in the rotation come first, then the rest.
     */
    private Object ads(Call call) {
        String position = call.text("positoinid");
        if (position == null) {
            throw new Backend.Fail("缺少广告位");
        }
        int held = call.number("sort", 0);
        List<JsonObject> ads = new ArrayList<>();
        for (JsonObject ad : data.list("ads")) {
            if (position.equals(ad.remove("position").getAsString())
                    && ad.get("createTime").getAsLong() <= System.currentTimeMillis()) {
                ad.addProperty("pic", call.url(ad.get("pic").getAsString()));
                ad.addProperty("url", call.url(ad.get("url").getAsString()));
                ads.add(ad);
            }
        }
        ads.sort(Comparator.comparingInt((JsonObject ad) -> ad.get("sort").getAsInt() > held ? 0 : 1)
                .thenComparingInt(ad -> ad.get("sort").getAsInt()));
        return ads;
    }

    /** Counts a click on a served ad. */
    private Object adClick(Call call) {
        String id = call.text("adid");
        for (JsonObject ad : data.list("ads")) {
            if (ad.get("id").getAsString().equals(id)) {
                adClicks.merge(id, 1, Integer::sum);
                return null;
            }
        }
        throw new Backend.Fail("广告不存在");
    }

    /**
     * Stores the online-time rows {id, it, ot} (start and end in ms) of SendOnlineQuery, whose one list field
     * holds them; answers how many were stored.
     */
    private Object onlineData(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (Entry<String, JsonElement> field : call.data.entrySet()) {
            if (field.getValue().isJsonArray()) {
                for (JsonElement row : field.getValue().getAsJsonArray()) {
                    JsonObject online = row.getAsJsonObject();
                    if (Long.parseLong(online.get("ot").getAsString()) < Long.parseLong(online.get("it").getAsString())) {
                        throw new Backend.Fail("在线时间有误");
                    }
                    rows.add(online);
                }
            }
        }
        onlineRows.addAll(rows);
        return String.valueOf(rows.size());
    }

    /** Stores a crash log with the time it arrived. */
    private Object crashLog(Call call) {
        String log = call.text("log");
        if (log == null || log.isEmpty()) {
            throw new Backend.Fail("日志为空");
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("time", System.currentTimeMillis());
        stored.addProperty("log", log);
        crashLogs.add(stored);
        return null;
    }
}
