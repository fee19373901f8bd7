// Part of the backend replacement (stand-in for the app's servers): one API request as an endpoint reads it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The "data" of a request envelope, and the address links in the answer point at. */
public final class Call {

    /** The request's data; an empty object when the app sent none (BaseRequest(null)). */
    public final JsonObject data;
    private final String base;

    Call(JsonElement data, String base) {
        this.data = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        this.base = base;
    }

    /** A path of this replacement ("/h5/subway") as a full URL; other values pass unchanged. */
    public String url(String path) {
        return path != null && path.startsWith("/") ? base + path : path;
    }

    /** A field as text, or null when absent. */
    public String text(String key) {
        JsonElement value = data.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A numeric field (sent as a number or a string), or the given value when absent. */
    public int number(String key, int absent) {
        String value = text(key);
        return value == null || value.isEmpty() ? absent : Integer.parseInt(value.trim());
    }
}
