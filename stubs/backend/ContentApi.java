// Part of the backend replacement (stand-in for the app's API server): the content/interact/ endpoints of the
// route chat room: quick phrases, and messages stored per route and direction (seeded from bewater.json).
package backend;

import com.google.gson.JsonObject;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Chat messages, oldest first; a page counts from the newest and lists its messages oldest first. */
public final class ContentApi {

    /** The messages sent, after the seeded ones, kept per running instance. */
    public final List<JsonObject> speaks = Data.list("bewater.json", "speaks");

    static void register(Backend backend) {
        ContentApi api = backend.keep(new ContentApi());
        backend.api("content/interact/speakMessage", api::phrases);
        backend.api("content/interact/getSpeak", api::page);
        backend.api("content/interact/addSpeak", api::add);
    }

    /** List<SpeakMsgResult>: the quick phrases. */
    private Object phrases(Call call) {
        return Data.list("bewater.json", "speakPhrases");
    }

    /** GetSpeakResult: page pageIndex of pageSize of the route direction's messages, with the paging fields. */
    private Object page(Call call) {
        int index = call.number("pageIndex", 1), size = call.number("pageSize", 20);
        if (index < 1 || size < 1) {
            throw new Backend.Fail("分页参数有误");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject speak : speaks) {
            if (speak.get("routeid").getAsInt() == call.number("routeid", 0)
                    && Objects.equals(text(speak, "direction"), call.text("direction"))) {
                JsonObject item = speak.deepCopy();
                if (text(item, "headimgurl") != null) {
                    item.addProperty("headimgurl", call.url(item.get("headimgurl").getAsString()));
                }
                all.add(item);
            }
        }
        Collections.reverse(all);
        List<JsonObject> list = new ArrayList<>(all.subList(Math.min(all.size(), (index - 1) * size),
                Math.min(all.size(), index * size)));
        Collections.reverse(list);
        int pages = (all.size() + size - 1) / size;
        Map<String, Object> result = new HashMap<>();
        result.put("total", all.size());
        result.put("pages", pages);
        result.put("prePage", index - 1);
        result.put("nextPage", index < pages ? index + 1 : 0);
        result.put("firstPage", index == 1);
        result.put("lastPage", index >= pages);
        result.put("hasPreviousPage", index > 1);
        result.put("hasNextPage", index < pages);
        result.put("list", list);
        return result;
    }

    private static String text(JsonObject item, String key) {
        return item.has(key) && !item.get(key).isJsonNull() ? item.get(key).getAsString() : null;
    }

    /** Stores a message of a logged-in user; answers its id. */
    private Object add(Call call) {
        String speak = call.text("speak");
        if (speak == null || speak.trim().isEmpty()) {
            throw new Backend.Fail("请输入内容");
        }
        if (call.text("uid") == null && call.text("uuid") == null) {
            throw new Backend.Fail("请先登录");
        }
        if (call.text("routeid") == null) {
            throw new Backend.Fail("缺少线路");
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("id", String.valueOf(speaks.size() + 1));
        for (String key : new String[]{"uuid", "direction", "headimgurl", "nickname", "speak"}) {
            stored.addProperty(key, call.text(key));
        }
        if (call.text("uid") != null) {
            stored.addProperty("uid", call.number("uid", 0));
        }
        stored.addProperty("routeid", call.number("routeid", 0));
        stored.addProperty("creatTime", Path.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        speaks.add(stored);
        return stored.get("id").getAsString();
    }
}
