package com.alnevex.xxtuincom.ui.login;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.AppTestCase;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.sharePreference.AuthPreference;
import com.alnevex.xxtuincom.sharePreference.LoginResultPreference;
import com.alnevex.xxtuincom.sharePreference.UserPreference;
import com.alnevex.xxtuincom.ui.person.MySelfActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.util.Objects;

import backend.AuthServer;
import backend.UserApi;

import static org.junit.Assert.assertTrue;

/** Steps of the account and personal pages: each test starts logged out, in the account system it sets. */
public abstract class AccountCase extends AppTestCase {

    private final int vType = AppConfig.vType;

    @Before
    public void loggedOut() {
        LoginResultPreference.getInstance().clearLoginResult().apply();
        AuthPreference.getInstance().clear();
        UserPreference.getInstance().saveUserDetails(null).apply();
    }

    @After
    public void restoreVType() {
        AppConfig.vType = vType;
    }

    /** Home → 我的. */
    protected static MySelfActivity myPage() {
        return (MySelfActivity) openModule(home(), "我的");
    }

    /** A user of the app server of its own, whose password is 123456. */
    protected static JsonObject appUser(int id, String tel) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("tel", tel);
        user.addProperty("uname", tel);
        user.addProperty("pwd", "e10adc3949ba59abbe56e057f20f883e");
        backend.area(UserApi.class).users.add(user);
        return user;
    }

    /** An account of the auth server of its own, a copy of 13700137000's with the given uuid and phone. */
    protected static JsonObject authUser(String uuid, String tel) {
        JsonObject account = authAccount("13700137000").deepCopy();
        account.addProperty("uuid", uuid);
        account.addProperty("tel", tel);
        account.addProperty("uname", tel);
        backend.area(AuthServer.class).accounts.add(account);
        return account;
    }

    /** Logs in on the app server from the my page's login text. */
    protected static void loggedInAs(String tel, String password) {
        myPage().findViewById(R.id.tv_login).performClick();
        LoginActivity login = (LoginActivity) next("the login page");
        login.binding.cPhoneEdit.setText(tel);
        login.binding.cPasswordEdit.setText(password);
        login.binding.cLoginText.performClick();
        idleUntil("the login", login::isFinishing);
    }

    /** Logs in on the auth server by SMS code (vType 6) from the my page's login text. */
    protected static void loggedInByCode(String tel) {
        myPage().findViewById(R.id.tv_login).performClick();
        LoginByVerifyCodeActivity login = (LoginByVerifyCodeActivity) next("the code login page");
        login.binding.cPhoneEdit.setText(tel);
        backend.area(AuthServer.class).codes.remove(tel + "/1");
        login.binding.cGetCodeText.performClick();
        idleUntil("the code", () -> authCode(tel, 1) != null);
        login.binding.cCodeEdit.setText(authCode(tel, 1));
        login.binding.cTvLogin.performClick();
        idleUntil("the login", login::isFinishing);
    }

    /** Taps the outermost view that takes taps and shows that text, in the dialog or page. */
    protected static void tap(View root, String text) {
        if (root.hasOnClickListeners() && texts(root).contains(text)) {
            root.performClick();
            return;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (texts(((ViewGroup) root).getChildAt(i)).contains(text)) {
                tap(((ViewGroup) root).getChildAt(i), text);
                return;
            }
        }
        throw new AssertionError("nothing to tap with " + text + " in " + texts(root));
    }

    /** The user's pause before the next tap: the app drops a second tap within a second (of real time). */
    protected static void later() throws InterruptedException {
        Thread.sleep(1100);
    }

    protected static void awaitToast(String text) {
        try {
            idleUntil("the toast " + text, () -> Objects.equals(text, ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", shown: " + ShadowToast.getTextOfLatestToast());
        }
    }

    protected static void assertShows(Activity activity, String text) {
        assertTrue(texts(activity) + " shows " + text, texts(activity).contains(text));
    }

    /** The code the app server sent to the phone (its SMS). */
    protected static String appCode(String tel, int type) {
        return backend.area(UserApi.class).codes.get(tel + "/" + type);
    }

    /** The auth server's account of the phone, or null. */
    protected static JsonObject authAccount(String tel) {
        return backend.area(AuthServer.class).accounts.stream().filter(a -> tel.equals(a.get("tel").getAsString())).findFirst().orElse(null);
    }

    /** The code the auth server sent to the phone (its SMS). */
    protected static String authCode(String tel, int type) {
        return backend.area(AuthServer.class).codes.get(tel + "/" + type);
    }
}
