// Part of the backend replacement (stand-in for the ad SDK's config server): v2/distribute, the networks that
// serve an ad space, in the SDK's own answer {"status","message","data"} rather than the app's envelope.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Ad spaces and their networks are in bads.json; a space with none is answered "no ad" (status 1). */
public final class AdApi {

    /** The spaces asked for, in order, kept per running instance. */
    public final List<String> asked = new CopyOnWriteArrayList<>();

    static void register(Backend backend) {
        AdApi api = backend.keep(new AdApi());
        backend.page("v2/distribute", api::distribute);
    }

    /** status 0 with the space's network configs (uid, platformId, appId, adSpaceId, priority, deliveryWeight, ...). */
    private void distribute(HttpExchange exchange, String rest) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String spaceId = query == null ? null : query.replaceFirst("^(?:.*&)?spaceId=([^&]*).*$", "$1");
        asked.add(spaceId);
        JsonArray platforms = new JsonArray();
        for (JsonObject space : Data.list("bads.json", "adSpaces")) {
            if (space.get("spaceId").getAsString().equals(spaceId)) {
                platforms = space.getAsJsonArray("platforms");
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", platforms.size() > 0 ? 0 : 1);
        answer.addProperty("message", platforms.size() > 0 ? "成功" : "广告位无广告");
        if (platforms.size() > 0) {
            answer.add("data", platforms);
        }
        Backend.send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }
}
