// Part of the backend replacement (stand-in for the UIAP auth server, under uiap/): codes, login by code, register,
// password reset, account info and the systems an account opens, over the accounts in beuser.json. Its accounts are
// its own: a user of the app API's system/user endpoints is not one of them.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Accounts and the codes sent live per running instance; each login or register hands out new tokens. */
public final class AuthServer {

    /** The last code sent to each phone, by "tel/type" (type 1 login, 2 register, 3 reset password); used once. */
    public final Map<String, String> codes = new HashMap<>();
    public final List<JsonObject> accounts = Data.list("beuser.json", "authUsers");
    private final List<JsonObject> systems = Data.list("beuser.json", "authSystems");
    private final Backend backend;

    private AuthServer(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend backend) {
        AuthServer auth = backend.keep(new AuthServer(backend));
        backend.api("uiap/captcha/get.do", auth::captcha);
        backend.api("uiap/auth/oauthTC.do", auth::loginByCode);
        backend.api("uiap/user/regist.do", auth::register);
        backend.api("uiap/user/forgetPwd.do", auth::forgetPwd);
        backend.api("uiap/user/getUserInfo.do", auth::userInfo);
        backend.api("uiap/user/getUserDetail.do", auth::userDetail);
        backend.api("uiap/user/updateUserInfo.do", auth::updateUser);
        backend.api("uiap/system/getModuleList.do", auth::systems);
    }

    /**
     * Sends (keeps) a code and answers null; else {code, msg}: "2" a phone number that is not one, "3" a phone that
     * has no account (login, reset). A register code for a phone with an account is refused.
     */
    private Object captcha(Call call) {
        String tel = call.text("tel");
        int type = call.number("type", 0);
        if (tel == null || !tel.matches("1\\d{10}")) {
            return reply("2", "手机号输入有误");
        }
        if (type != 2 && account(tel, "tel") == null) {
            return reply("3", "该手机号尚未注册，请先注册");
        }
        if (type == 2 && account(tel, "tel") != null) {
            throw new Backend.Fail("该手机号已注册");
        }
        codes.put(tel + "/" + type, UserApi.newCode(tel));
        return null;
    }

    /** AuthLoginByVerifyResult of the account of tel once its login code checks. */
    private Object loginByCode(Call call) {
        JsonObject account = account(call.text("tel"), "tel");
        if (account == null) {
            throw new Backend.Fail("该手机号尚未注册");
        }
        UserApi.checkCode(codes, call.text("tel"), 1, call.text("code"));
        return tokens(account);
    }

    /** Creates the account of an AuthRegisterQuery (uname is the phone; pwd, if any, kept as sent) once its code checks. */
    private Object register(Call call) {
        String tel = call.text("uname");
        if (account(tel, "tel") != null) {
            throw new Backend.Fail("该手机号已注册");
        }
        UserApi.checkCode(codes, tel, 2, call.text("code"));
        JsonObject account = new JsonObject();
        account.addProperty("uuid", UUID.randomUUID().toString());
        account.addProperty("uname", tel);
        account.addProperty("tel", tel);
        account.addProperty("nickname", tel);
        account.addProperty("pwd", call.text("pwd"));
        accounts.add(account);
        return tokens(account);
    }

    /** Stores the new password of an AuthForgetPswQuery (AES text, kept as sent) once its code checks; new tokens. */
    private Object forgetPwd(Call call) {
        JsonObject account = account(call.text("tel"), "tel");
        if (account == null) {
            throw new Backend.Fail("该手机号尚未注册");
        }
        String pwd = call.text("pwd");
        if (pwd == null || pwd.isEmpty()) {
            throw new Backend.Fail("请输入密码");
        }
        UserApi.checkCode(codes, call.text("tel"), 3, call.text("code"));
        account.addProperty("pwd", pwd);
        return tokens(account);
    }

    /** AuthSimpleInfoResult of the account of uuid. */
    private Object userInfo(Call call) {
        return UserApi.pick(call, known(call), "uuid", "uname", "tel", "sex", "nickname", "headimgurl");
    }

    /** AuthDetailInfoResult of the account of uuid. */
    private Object userDetail(Call call) {
        return UserApi.pick(call, known(call), "uuid", "uname", "tel", "email", "sex", "nickname", "rname", "idcard",
                "age", "agegroup", "headimgurl", "career", "tripmode", "qq");
    }

    /** Stores an AuthUpdateUserQuery over the account of its uuid; a pic sent (Base64 JPEG) becomes the avatar. */
    private Object updateUser(Call call) {
        JsonObject account = known(call);
        if (call.text("pic") != null) {
            account.addProperty("headimgurl", backend.area(UserApi.class).avatar(call.text("pic")));
        }
        for (String key : new String[]{"nickname", "sex", "age", "agegroup", "email", "career", "tripmode", "qq"}) {
            if (call.data.has(key)) {
                account.add(key, call.data.get(key));
            }
        }
        if (call.data.has("realname")) {
            account.add("rname", call.data.get("realname"));
        }
        return null;
    }

    /** List<AuthGetModulesResult>: the systems an account logs in to. */
    private Object systems(Call call) {
        List<JsonObject> answer = new ArrayList<>();
        for (JsonObject system : systems) {
            answer.add(system.deepCopy());
            answer.get(answer.size() - 1).addProperty("imgUrl", call.url(system.get("imgUrl").getAsString()));
        }
        return answer;
    }

    /** The account of this uuid, or null. */
    JsonObject account(String uuid) {
        return account(uuid, "uuid");
    }

    private JsonObject account(String value, String key) {
        return value == null ? null
                : accounts.stream().filter(a -> value.equals(a.get(key).getAsString())).findFirst().orElse(null);
    }

    private JsonObject known(Call call) {
        JsonObject account = account(call.text("uuid"));
        if (account == null) {
            throw new Backend.Fail("用户不存在");
        }
        return account;
    }

    /** New token and login token for the account: {uuid, token, login_token}. */
    private static JsonObject tokens(JsonObject account) {
        account.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        account.addProperty("login_token", UUID.randomUUID().toString().replace("-", ""));
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"uuid", "token", "login_token"}) {
            answer.add(key, account.get(key));
        }
        return answer;
    }

    private static JsonObject reply(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }
}
