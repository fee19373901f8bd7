// Part of the backend replacement (stand-in for the app's servers): the files its answers link to — placeholder
// pictures, the plain H5 pages the config names, and the app download of the version check.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** pic/RRGGBB-WxH.png, h5/subway, h5/discovery, h5/promotion, h5/feedback, download/&lt;versions' softurl&gt;. */
public final class Pages {

    private static final Pattern PICTURE = Pattern.compile("([0-9A-Fa-f]{6})-(\\d{1,4})x(\\d{1,4})\\.png");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    /** Feedback sent from the feedback page: {uuid, text}, kept per running instance. */
    public final List<Map<String, String>> feedback = new ArrayList<>();
    private final Data data;

    private Pages(Data data) {
        this.data = data;
    }

    static void register(Backend backend) {
        Pages pages = backend.keep(new Pages(backend.data));
        backend.page("pic/", pages::picture);
        backend.page("h5/", pages::h5);
        backend.page("download/", pages::download);
    }

    /** A solid picture of the colour and size its name gives. */
    private void picture(HttpExchange exchange, String name) throws IOException {
        Matcher m = PICTURE.matcher(name);
        int width = m.matches() ? Integer.parseInt(m.group(2)) : 0;
        int height = m.matches() ? Integer.parseInt(m.group(3)) : 0;
        if (width < 1 || height < 1 || width > 2048 || height > 2048) {
            Backend.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, Integer.parseInt(m.group(1), 16));
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Backend.send(exchange, 200, "image/png", png.toByteArray());
    }

    private void h5(HttpExchange exchange, String name) throws IOException {
        StringBuilder body = new StringBuilder();
        String title;
        switch (name) {
            case "subway":
                title = "广州地铁";
                for (Data.SubwayLine line : data.subwayLines) {
                    List<String> stations = new ArrayList<>();
                    line.stations.forEach(station -> stations.add(escape(station.name)));
                    body.append("<h3 style=\"color:").append(line.color).append("\">").append(escape(line.name))
                            .append("</h3><p>").append(String.join(" — ", stations)).append("</p>");
                }
                break;
            case "discovery":
                title = "出行发现";
                for (Data.Poi poi : data.pois) {
                    body.append("<p><b>").append(escape(poi.name)).append("</b> ").append(escape(poi.address)).append("</p>");
                }
                break;
            case "promotion":
                title = "优惠活动";
                for (JsonObject ad : data.list("ads")) {
                    if (ad.get("createTime").getAsLong() <= System.currentTimeMillis()) {
                        body.append("<h3>").append(escape(ad.get("title").getAsString())).append("</h3><p>")
                                .append(escape(ad.get("content").getAsString())).append("</p>");
                    }
                }
                break;
            case "feedback":
                title = "意见反馈";
                feedback(exchange, body);
                break;
            default:
                Backend.send(exchange, 404, "text/plain", new byte[0]);
                return;
        }
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2>" + body + "</body></html>";
        Backend.send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The app opens the page with ?reqpara={"uuid":...}; a POST of the form stores the text under that uuid. The
     * page lists what this uuid has sent.
     */
    private void feedback(HttpExchange exchange, StringBuilder body) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String uuid = query.containsKey("reqpara")
                ? new JsonParser().parse(query.get("reqpara")).getAsJsonObject().get("uuid").getAsString() : "";
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> sent = form(new String(Backend.read(exchange.getRequestBody()), StandardCharsets.UTF_8));
            uuid = sent.getOrDefault("uuid", "");
            if (!sent.getOrDefault("text", "").trim().isEmpty()) {
                sent.put("uuid", uuid);
                feedback.add(sent);
                body.append("<p>感谢您的反馈</p>");
            }
        }
        body.append("<form method=\"post\"><input type=\"hidden\" name=\"uuid\" value=\"").append(escape(uuid))
                .append("\"><textarea name=\"text\"></textarea><button type=\"submit\">提交</button></form>");
        for (Map<String, String> sent : feedback) {
            if (sent.get("uuid").equals(uuid)) {
                body.append("<p>").append(escape(sent.get("text"))).append("</p>");
            }
        }
    }

    /**
     * The package of the version whose softurl names this file: a zip holding its version, served whole or from
     * the byte range the app's resuming download asks for.
     */
    private void download(HttpExchange exchange, String name) throws IOException {
        for (JsonObject version : data.list("versions")) {
            if (version.get("softurl").getAsString().equals("/download/" + name)) {
                ByteArrayOutputStream apk = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(apk)) {
                    zip.putNextEntry(new ZipEntry("version.txt"));
                    zip.write((version.get("versionname").getAsString() + " (" + version.get("versioncode").getAsInt()
                            + ")\n").getBytes(StandardCharsets.UTF_8));
                }
                byte[] bytes = apk.toByteArray();
                String range = exchange.getRequestHeaders().getFirst("Range");
                Matcher m = range == null ? null : RANGE.matcher(range);
                if (m != null && m.matches() && Integer.parseInt(m.group(1)) < bytes.length) {
                    int from = Integer.parseInt(m.group(1));
                    int to = m.group(2).isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(m.group(2)), bytes.length - 1);
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
                    exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                    exchange.sendResponseHeaders(206, to - from + 1);
                    exchange.getResponseBody().write(bytes, from, to - from + 1);
                    return;
                }
                Backend.send(exchange, 200, "application/vnd.android.package-archive", bytes);
                return;
            }
        }
        Backend.send(exchange, 404, "text/plain", new byte[0]);
    }

    private static Map<String, String> form(String encoded) throws UnsupportedEncodingException {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return fields;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
