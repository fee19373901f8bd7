// Part of the backend replacement (stand-in for the app's API server): the user endpoints — login, codes, register,
// password reset, profile, route collections — and the channel list, over the users in beuser.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/** Users, their collections and the codes sent live per running instance; avatars are served under avatar/. */
public final class UserApi {

    /** The last code sent to each phone, by "tel/type" (type 5 register, 4 reset password); a code is used once. */
    public final Map<String, String> codes = new HashMap<>();
    public final List<JsonObject> users = Data.list("beuser.json", "users");
    public final List<JsonObject> collections = Data.list("beuser.json", "collections");
    private final List<JsonObject> channels = Data.list("beuser.json", "channels");
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final Backend backend;

    private UserApi(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend backend) {
        UserApi api = backend.keep(new UserApi(backend));
        backend.api("system/user/login", api::login);
        backend.api("system/captcha/getCaptcha", api::captcha);
        backend.api("system/user/add", api::add);
        backend.api("system/user/resetPwd", api::resetPwd);
        backend.api("system/user/getUserByTel", api::userByTel);
        backend.api("system/user/updateUser", api::updateUser);
        backend.api("system/user/userCollect/getRoutes", api::routes);
        backend.api("system/user/userCollect/addRoute", api::addRoute);
        backend.api("system/user/userCollect/cancel", api::cancel);
        backend.api("system/user/userCollect/transfer", api::transfer);
        backend.api("system/module/listModules", api::modules);
        backend.page("avatar/", api::avatar);
    }

    /** LoginResult of the user with this tel when pwd is the MD5 hex of the password. */
    private Object login(Call call) {
        JsonObject user = user(call.text("tel"));
        if (user == null) {
            throw new Backend.Fail("该手机号尚未注册");
        }
        if (!user.get("pwd").getAsString().equalsIgnoreCase(String.valueOf(call.text("pwd")))) {
            throw new Backend.Fail("密码错误");
        }
        return pick(call, user, "id", "uname", "pic", "tel", "city");
    }

    /** Sends (keeps) a six-digit code for the phone and purpose; a registered phone gets no register code. */
    private Object captcha(Call call) {
        String tel = call.text("tel");
        int type = call.number("type", 0);
        if (tel == null || !tel.matches("1\\d{10}")) {
            throw new Backend.Fail("手机号码有误");
        }
        if (type == 5 && user(tel) != null) {
            throw new Backend.Fail("该手机号已注册");
        }
        if (type == 4 && user(tel) == null) {
            throw new Backend.Fail("该手机号尚未注册");
        }
        codes.put(tel + "/" + type, newCode(tel));
        return null;
    }

    /** Creates the user of a RegisterQuery once its code checks. */
    private Object add(Call call) {
        String tel = call.text("tel");
        password(call);
        if (user(tel) != null) {
            throw new Backend.Fail("该手机号已注册");
        }
        checkCode(codes, tel, 5, call.text("code"));
        JsonObject user = new JsonObject();
        user.addProperty("id", users.stream().mapToInt(u -> u.get("id").getAsInt()).max().orElse(0) + 1);
        user.addProperty("tel", tel);
        user.addProperty("pwd", call.text("pwd"));
        user.addProperty("uname", tel);
        users.add(user);
        return null;
    }

    /** Sets the password of a ForgetPwdQuery once its code checks. */
    private Object resetPwd(Call call) {
        password(call);
        JsonObject user = user(call.text("tel"));
        if (user == null) {
            throw new Backend.Fail("该手机号尚未注册");
        }
        checkCode(codes, call.text("tel"), 4, call.text("code"));
        user.addProperty("pwd", call.text("pwd"));
        return null;
    }

    /** UserDetailsResult of the user with this tel. */
    private Object userByTel(Call call) {
        JsonObject user = user(call.text("tel"));
        if (user == null) {
            throw new Backend.Fail("用户不存在");
        }
        return pick(call, user, "id", "uname", "rname", "pic", "city", "birthday", "sex", "age", "email", "career");
    }

    /** Stores a UserDetailsResult over the user of its id; a pic sent (Base64 JPEG) becomes the avatar. */
    private Object updateUser(Call call) {
        JsonObject user = user(call.number("id", 0));
        if (user == null) {
            throw new Backend.Fail("用户不存在");
        }
        if (call.text("pic") != null) {
            user.addProperty("pic", avatar(call.text("pic")));
        }
        for (String key : new String[]{"uname", "rname", "city", "birthday", "sex", "age", "email", "career"}) {
            if (call.data.has(key)) {
                user.add(key, call.data.get(key));
            }
        }
        return null;
    }

    /**
     * List<GetRouteCollectionResult> of the user (uid, or the auth uuid the collections moved to), of one type when
     * given, newest first; a bus route's time and count say when and from how many stops away its next bus comes.
     */
    private Object routes(Call call) {
        String type = call.text("type");
        List<JsonObject> routes = new ArrayList<>();
        for (JsonObject collection : collections) {
            if (owns(collection, call.text("uid"), call.text("uuid"))
                    && (type == null || type.equals(collection.get("typeid").getAsString()))) {
                JsonObject route = collection.deepCopy();
                route.remove("uuid");
                if (route.get("typeid").getAsInt() == 1) {
                    nextBus(route);
                }
                routes.add(route);
            }
        }
        routes.sort(Comparator.comparingLong((JsonObject route) -> route.get("inputtime").getAsLong()).reversed());
        return routes;
    }

    /** Stores an AddRouteCollectionQuery for its user (uid, or else the auth account uuid); answers AddRouteCollectionResult {id}. */
    private Object addRoute(Call call) {
        int uid = call.number("uid", 0);
        String uuid = call.text("uuid");
        JsonObject collection = new JsonObject();
        if (user(uid) != null) {
            collection.addProperty("userid", String.valueOf(uid));
        } else if (backend.area(AuthServer.class).account(uuid) != null) {
            collection.addProperty("userid", "");
            collection.addProperty("uuid", uuid);
        } else {
            throw new Backend.Fail("请先登录");
        }
        int id = collections.stream().mapToInt(c -> c.get("id").getAsInt()).max().orElse(0) + 1;
        collection.addProperty("id", id);
        collection.addProperty("typeid", call.number("type", 1));
        for (String key : new String[]{"title", "content", "dname", "routeStationId", "routeStationName"}) {
            collection.addProperty(key, call.text(key));
        }
        collection.addProperty("reserved", call.text("routeId"));
        collection.addProperty("direction", call.number("direction", 0));
        collection.addProperty("inputtime", System.currentTimeMillis());
        collections.add(collection);
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        return result;
    }

    /** Removes the user's collection of this id. */
    private Object cancel(Call call) {
        int id = call.number("id", 0);
        if (!collections.removeIf(c -> c.get("id").getAsInt() == id && owns(c, call.text("uid"), call.text("uuid")))) {
            throw new Backend.Fail("收藏不存在");
        }
        return null;
    }

    /** Hands the collections of the old user uid to the auth account uuid. */
    private Object transfer(Call call) {
        String uuid = call.text("uuid");
        if (uuid == null || uuid.isEmpty()) {
            throw new Backend.Fail("缺少账号");
        }
        int moved = 0;
        for (JsonObject collection : collections) {
            if (owns(collection, call.text("uid"), null)) {
                collection.addProperty("uuid", uuid);
                moved++;
            }
        }
        return moved;
    }

    /** List<GetModuleResult>: the valid channels of a usermode (passenger, driver, tourist), or all, by sort. */
    private Object modules(Call call) {
        String mode = call.text("usermode");
        List<JsonObject> modules = new ArrayList<>();
        for (JsonObject channel : channels) {
            JsonObject module = channel.deepCopy();
            JsonElement modes = module.remove("modes");
            if (module.get("isValid").getAsInt() != 0 && (mode == null || modes.getAsJsonArray().contains(new JsonPrimitive(mode)))) {
                module.addProperty("url", call.url(module.get("url").getAsString()));
                module.addProperty("pic", call.url(module.get("pic").getAsString()));
                modules.add(module);
            }
        }
        modules.sort(Comparator.comparingInt(module -> module.get("sort").getAsInt()));
        return modules;
    }

    /** The next bus to the collected stop, as the real-time bus pages see it; none (count -1) for an unknown stop. */
    private void nextBus(JsonObject route) {
        JsonObject next = backend.area(BusApi.class).nearest(route.get("reserved").getAsString(),
                route.get("direction").getAsString(), route.get("routeStationId").getAsString());
        route.addProperty("count", next == null ? -1 : next.get("count").getAsInt());
        route.addProperty("time", next == null ? 0 : next.get("time").getAsInt());
    }

    /** The URL of a stored avatar sent as Base64 JPEG (the app's '+' sent as '-', no padding). */
    String avatar(String base64) {
        byte[] jpeg;
        try {
            jpeg = Base64.getDecoder().decode(base64.replace('-', '+').trim());
        } catch (IllegalArgumentException e) {
            throw new Backend.Fail("图片格式有误");
        }
        String name = avatars.size() + 1 + ".jpg";
        avatars.put(name, jpeg);
        return "/avatar/" + name;
    }

    private void avatar(HttpExchange exchange, String name) throws IOException {
        byte[] jpeg = avatars.get(name);
        Backend.send(exchange, jpeg == null ? 404 : 200, "image/jpeg", jpeg == null ? new byte[0] : jpeg);
    }

    /** A new six-digit code for the phone; the log stands in for the SMS gateway. */
    static String newCode(String tel) {
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
        System.out.println("SMS to " + tel + ": " + code);
        return code;
    }

    /** Uses up the code kept for tel and type, or refuses. */
    static void checkCode(Map<String, String> codes, String tel, int type, String code) {
        String kept = codes.get(tel + "/" + type);
        if (kept == null) {
            throw new Backend.Fail("请先获取验证码");
        }
        if (!kept.equals(code)) {
            throw new Backend.Fail("验证码错误");
        }
        codes.remove(tel + "/" + type);
    }

    /** The copy of the keys an answer holds, a picture that is a path of this replacement as its URL. */
    static JsonObject pick(Call call, JsonObject from, String... keys) {
        JsonObject answer = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                answer.add(key, from.get(key));
            }
        }
        for (String picture : new String[]{"pic", "headimgurl"}) {
            if (answer.has(picture) && !answer.get(picture).isJsonNull()) {
                answer.addProperty(picture, call.url(answer.get(picture).getAsString()));
            }
        }
        return answer;
    }

    private static void password(Call call) {
        String pwd = call.text("pwd");
        if (pwd == null || pwd.isEmpty()) {
            throw new Backend.Fail("请输入密码");
        }
        if (!pwd.equals(call.text("cpwd"))) {
            throw new Backend.Fail("两次密码输入不一致");
        }
    }

    private boolean owns(JsonObject collection, String uid, String uuid) {
        return uid != null && !uid.isEmpty() && uid.equals(collection.get("userid").getAsString())
                || uuid != null && !uuid.isEmpty() && collection.has("uuid") && uuid.equals(collection.get("uuid").getAsString());
    }

    private JsonObject user(String tel) {
        return users.stream().filter(u -> u.get("tel").getAsString().equals(tel)).findFirst().orElse(null);
    }

    private JsonObject user(int id) {
        return users.stream().filter(u -> u.get("id").getAsInt() == id).findFirst().orElse(null);
    }
}
