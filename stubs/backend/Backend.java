// Stand-in for the app's servers (app API and UIAP auth), which can't be had: a small replacement on loopback
// (JDK HttpServer + Gson) that reads the app's request envelope and answers from the data set in data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Each POST to an API path carries {"appid","reqtime","reqpara","sign","data"} and gets
 * {"retCode":0,"retMsg":"成功","retData":...}; a {@link Fail} answers retCode 1 with its message, any other
 * fault retCode 500. App paths sit at the root ("system/config/list"), the auth server's under "uiap/".
 * Pages (pictures, H5, downloads) are served under path prefixes. Requests run one at a time.
 */
public final class Backend {

    /** One API endpoint: reads the request's data and returns the retData (any value Gson writes). */
    public interface Api {
        Object answer(Call call);
    }

    /** A resource under a path prefix, given the rest of the path after the prefix. */
    public interface Page {
        void serve(HttpExchange exchange, String rest) throws IOException;
    }

    /** Thrown by an endpoint to refuse a request; its message is shown to the user. */
    public static final class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    final Data data = Data.get();
    private final Gson gson = new Gson();
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final Map<Class<?>, Object> areas = new HashMap<>();
    private HttpServer server;

    private Backend() {
        // The registry: one line per server area, each in its own file.
        SystemApi.register(this);
        BusApi.register(this);
        SearchApi.register(this);
        TrafficApi.register(this);
        UserApi.register(this);
        AuthServer.register(this);
        CarCheck.register(this);
        Pages.register(this);
        SubwayApi.register(this);
        WaterApi.register(this);
        TourApi.register(this);
        ContentApi.register(this);
        LifeApi.register(this);
        BeaconApi.register(this);
        WeatherApi.register(this);
        AdApi.register(this);
    }

    /** Starts a replacement on loopback; port 0 takes any free port. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend();
        // each answer leaves at once: on a kept-alive connection its body would otherwise wait for the client's
        // delayed ack of the headers (40 ms), and the app's parallel requests would answer in any order
        System.setProperty("sun.net.httpserver.nodelay", "true");
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("backend on http://127.0.0.1:" + backend.port() + "/ (uiap/ for auth)");
    }

    /** Registers an API endpoint, e.g. "system/config/list" or "uiap/captcha/get.do". */
    void api(String path, Api api) {
        apis.put(path, api);
    }

    /** Registers a page under a prefix such as "h5/". */
    void page(String prefix, Page page) {
        pages.put(prefix, page);
    }

    /** Keeps an area's instance (its stored items) so that callers can find it by class. */
    <T> T keep(T area) {
        areas.put(area.getClass(), area);
        return area;
    }

    public <T> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // "//bus/route/getDynamic" and "/bus/route/getDynamic" both name "bus/route/getDynamic"; the raw text is
            // read because a URI takes "//bus" for a host
            String path = exchange.getRequestURI().toString().split("[?#]")[0].replaceAll("/+", "/").replaceFirst("^/", "");
            Api api = apis.get(path);
            if (api != null) {
                answer(exchange, api);
                return;
            }
            for (Map.Entry<String, Page> page : pages.entrySet()) {
                if (path.startsWith(page.getKey())) {
                    page.getValue().serve(exchange, path.substring(page.getKey().length()));
                    return;
                }
            }
            send(exchange, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answer(HttpExchange exchange, Api api) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            String body = new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonElement envelope = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body);
            Object result = api.answer(new Call(envelope.getAsJsonObject().get("data"), base(exchange)));
            reply.addProperty("retCode", 0);
            reply.addProperty("retMsg", "成功");
            reply.add("retData", gson.toJsonTree(result));
        } catch (Fail fail) {
            reply.addProperty("retCode", 1);
            reply.addProperty("retMsg", fail.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("retCode", 500);
            reply.addProperty("retMsg", "服务器内部错误");
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The address the client used, so that links in answers lead back here. */
    static String base(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
