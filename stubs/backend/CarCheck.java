// Part of the backend replacement (stand-in for the QR car-check server, which can't be had): registers the app's
// scanner (AndroidInit, a form POST to ashx/QRcodeManagement.ashx) and checks the signed link a scan leads to.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/** Apps and cars in check.json; the keys it issues, kept per running instance. */
public final class CarCheck {

    /** Issued key → the AndroidInit form it answered. */
    public final Map<String, Map<String, String>> keys = new HashMap<>();
    private final Data data;

    private CarCheck(Data data) {
        this.data = data;
    }

    static void register(Backend backend) {
        CarCheck check = backend.keep(new CarCheck(backend.data));
        backend.page("ashx/", check::init);
        backend.page("check/", check::car);
    }

    /**
     * Fields come as name=value&amp; (not encoded); Args is the JSON of {AppId, AppSerect, ApkSign, ApkPackage}
     * and Sign the DES (key and IV: the app's iv) of the upper-case MD5 of Args. Answers
     * {Result (1 done, 0 refused), Remark, Cmd, Data: {AppId, UserId, FromSource, AppName, Key, Url}}.
     */
    private void init(HttpExchange exchange, String rest) throws IOException {
        Map<String, String> form = fields(new String(Backend.read(exchange.getRequestBody()), StandardCharsets.UTF_8));
        JsonObject reply = new JsonObject();
        reply.addProperty("Cmd", form.get("Cmd"));
        JsonObject args = form.containsKey("Args") ? new JsonParser().parse(form.get("Args")).getAsJsonObject() : new JsonObject();
        JsonObject app = app(text(args, "AppId"));
        if (!rest.equals("QRcodeManagement.ashx") || !"AndroidInit".equals(form.get("Cmd"))) {
            refuse(reply, "未知的命令");
        } else if (app == null || !text(args, "AppSerect").equals(text(app, "appSecret"))) {
            refuse(reply, "应用未登记");
        } else if (!sign(form.get("Args"), text(app, "iv")).equals(form.get("Sign"))) {
            refuse(reply, "签名错误");
        } else {
            String key = UUID.randomUUID().toString().replace("-", "");
            form.put("AppId", text(args, "AppId"));
            keys.put(key, form);
            JsonObject issued = new JsonObject();
            issued.addProperty("AppId", text(args, "AppId"));
            issued.addProperty("UserId", form.get("UserId"));
            issued.addProperty("FromSource", Integer.parseInt(form.get("FromSource")));
            issued.addProperty("AppName", text(app, "appName"));
            issued.addProperty("Key", key);
            issued.addProperty("Url", Backend.base(exchange) + "/check/car");
            reply.addProperty("Result", 1);
            reply.addProperty("Remark", "成功");
            reply.add("Data", issued);
        }
        Backend.send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * check/car?no=&amp;code=&amp;AppId=&amp;UserId=&amp;FromSource=&amp;Key=&amp;Sign=: the key must be one issued to that
     * app and user, and Sign the DES (the app's sign key) of the upper-case MD5 of
     * "Code=..&amp;AppId=..&amp;UserId=..&amp;FromSource=..&amp;Key=..". Shows the car the code names.
     */
    private void car(HttpExchange exchange, String rest) throws IOException {
        Map<String, String> query = fields(exchange.getRequestURI().getQuery());
        Map<String, String> issued = keys.get(query.get("Key"));
        JsonObject app = issued == null ? null : app(issued.get("AppId"));
        String signed = "Code=" + query.get("code") + "&AppId=" + query.get("AppId") + "&UserId=" + query.get("UserId")
                + "&FromSource=" + query.get("FromSource") + "&Key=" + query.get("Key");
        String body;
        if (!rest.equals("car") || app == null || !issued.get("AppId").equals(query.get("AppId"))
                || !issued.get("UserId").equals(query.get("UserId")) || !sign(signed, text(app, "signKey")).equals(query.get("Sign"))) {
            body = "<p>核验失败：链接无效或已过期</p>";
        } else {
            body = "<p>未登记的车辆：" + query.get("code") + "</p>";
            for (JsonObject car : Data.list("check.json", "cars")) {
                if (text(car, "code").equals(query.get("code"))) {
                    for (Data.BusLine line : data.busLines) {
                        if (line.id.equals(text(car, "lineId"))) {
                            body = "<p>核验通过</p><p>车牌：" + text(car, "plate") + "</p><p>线路：" + line.name + "（" + line.company + "）</p>";
                        }
                    }
                }
            }
        }
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>车辆核验</title></head><body><h2>车辆核验</h2>" + body + "</body></html>";
        Backend.send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject app(String appId) {
        for (JsonObject app : Data.list("check.json", "apps")) {
            if (text(app, "appId").equals(appId)) {
                return app;
            }
        }
        return null;
    }

    private static void refuse(JsonObject reply, String remark) {
        reply.addProperty("Result", 0);
        reply.addProperty("Remark", remark);
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    /** name=value pairs split at the first '=' (the app sends them as they are). */
    private static Map<String, String> fields(String text) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return fields;
    }

    /** DES/CBC/PKCS5 of the upper-case MD5 hex of text, the key also the IV, as upper-case hex. */
    private static String sign(String text, String key) {
        try {
            String md5 = hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes)),
                    new IvParameterSpec(keyBytes));
            return hex(cipher.doFinal(md5.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
