// Stand-in for the push server (GCI push), which can't be had: hands out device ids over HTTP (POST <base>applyappid)
// and keeps the devices' TCP connections, acknowledging their frames and pushing messages to them.
package pushserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A frame: sync 00 00 00 FF, then version (2 bytes, big-endian), message id (4), app id (36 ASCII), reply type (1:
 * 0x0B message, 0x02 ack), flag (1), reserved (1), body length (4), body. Devices send JSON {Title, Content} in UTF-8
 * ("Breath" every 10 s); messages to them go in GB2312. Every frame that is not an ack is acked with its message id.
 */
public final class PushServer {

    private final HttpServer http;
    private final ServerSocket tcp;
    private final Gson gson = new Gson();
    /** devicetoken → the appid issued to it. */
    private final Map<String, String> appids = new ConcurrentHashMap<>();
    /** Frame app id → the device's open connection. */
    private final Map<String, OutputStream> online = new ConcurrentHashMap<>();
    /** Frame app id → the message ids the device has acknowledged. */
    private final Map<String, Set<Long>> acks = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    private PushServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/api/v1/mmpush/applyappid", this::applyAppid);
        http.start();
        tcp = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        new Thread(this::acceptLoop, "push-accept").start();
    }

    /** Starts both on free loopback ports. */
    public static PushServer start() throws IOException {
        return new PushServer();
    }

    /** The base URL the client posts applyappid to. */
    public String httpBase() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/v1/mmpush/";
    }

    public int tcpPort() {
        return tcp.getLocalPort();
    }

    public void stop() throws IOException {
        http.stop(0);
        tcp.close();
    }

    /** Whether the device with this appid holds a connection (it has sent a frame). */
    public boolean online(String appid) {
        return online.containsKey(frameId(appid));
    }

    /** Sends {Title, Content} to the device; the message id, or -1 when it is not connected. */
    public long push(String appid, String title, String content) throws IOException {
        OutputStream out = online.get(frameId(appid));
        if (out == null) {
            return -1;
        }
        JsonObject message = new JsonObject();
        message.addProperty("Title", title);
        message.addProperty("Content", content);
        long id = ids.incrementAndGet();
        send(out, id, frameId(appid), 0x0B, gson.toJson(message).getBytes(Charset.forName("GB2312")));
        return id;
    }

    public boolean acked(String appid, long messageId) {
        return acks.getOrDefault(frameId(appid), Set.of()).contains(messageId);
    }

    /** {bizid, ostype, devicetoken} → {status, statustext, result: {appid}}; one appid per devicetoken. */
    private void applyAppid(HttpExchange exchange) throws IOException {
        JsonObject request = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        String token = request.has("devicetoken") ? request.get("devicetoken").getAsString() : "";
        JsonObject reply = new JsonObject();
        if (token.isEmpty() || !request.has("ostype")) {
            reply.addProperty("status", 400);
            reply.addProperty("statustext", "缺少 devicetoken 或 ostype");
        } else {
            JsonObject result = new JsonObject();
            result.addProperty("appid", appids.computeIfAbsent(token, this::newAppid));
            reply.addProperty("status", 200);
            reply.addProperty("statustext", "OK");
            reply.add("result", result);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** "gci-", a 4-digit serial, then the hex of the token's 32-character MD5: the device turns it into its frame id. */
    private String newAppid(String token) {
        StringBuilder appid = new StringBuilder(String.format("gci-%04d", appids.size() + 1));
        try {
            for (byte b : MessageDigest.getInstance("MD5").digest(token.getBytes(StandardCharsets.UTF_8))) {
                for (char c : String.format("%02x", b).toCharArray()) {
                    appid.append(String.format("%02x", (int) c));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return appid.toString();
    }

    /** The 36-byte frame id of an appid: its characters 4..8, then its hex tail decoded, padded with '0'. */
    private static String frameId(String appid) {
        StringBuilder id = new StringBuilder(appid.substring(4, 8));
        for (int i = 8; i + 1 < appid.length(); i += 2) {
            id.append((char) Integer.parseInt(appid.substring(i, i + 2), 16));
        }
        while (id.length() < 36) {
            id.append('0');
        }
        return id.toString();
    }

    private void acceptLoop() {
        while (!tcp.isClosed()) {
            try {
                Socket device = tcp.accept();
                new Thread(() -> serve(device), "push-device").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the device's frames until it disconnects. */
    private void serve(Socket device) {
        try (Socket socket = device) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            int sync = 0;
            while (true) {
                sync = sync << 8 | in.readUnsignedByte();
                if (sync != 0xFF) {
                    continue;
                }
                byte[] header = new byte[49];
                in.readFully(header);
                long messageId = number(header, 2, 6);
                String frameId = new String(header, 6, 36, StandardCharsets.US_ASCII);
                in.readFully(new byte[(int) number(header, 45, 49)]);
                online.put(frameId, out);
                if (header[42] == 0x02) {
                    acks.computeIfAbsent(frameId, id -> ConcurrentHashMap.newKeySet()).add(messageId);
                } else {
                    send(out, messageId, frameId, 0x02, new byte[0]);
                }
            }
        } catch (IOException e) {
            // the device went away
        }
    }

    private static void send(OutputStream out, long messageId, String frameId, int replyType, byte[] body) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(new byte[]{0, 0, 0, (byte) 0xFF, 0, 1});
        frame.write(new byte[]{(byte) (messageId >> 24), (byte) (messageId >> 16), (byte) (messageId >> 8), (byte) messageId});
        frame.write(frameId.getBytes(StandardCharsets.US_ASCII));
        frame.write(new byte[]{(byte) replyType, 0, 0});
        frame.write(new byte[]{(byte) (body.length >> 24), (byte) (body.length >> 16), (byte) (body.length >> 8), (byte) body.length});
        frame.write(body);
        synchronized (out) {
            out.write(frame.toByteArray());
            out.flush();
        }
    }

    private static long number(byte[] bytes, int from, int to) {
        long value = 0;
        for (int i = from; i < to; i++) {
            value = value << 8 | (bytes[i] & 0xFF);
        }
        return value;
    }
}
