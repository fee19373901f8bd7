/*
 * Lazily created singleton over the "auth_sp" file holding a login token, token, uuid, phone and
 * JSON copies of the simple and detail auth info. Setters and save methods only stage values
 * through the inherited putString and return this for chaining; nothing is persisted until apply()
 * runs, e.g. setUuid(u).setToken(t).apply(). The info getters parse with the application's Gson
 * and return null when nothing was saved.
 */
package com.alnevex.xxtuincom.sharePreference;

import android.support.annotation.NonNull;

import com.alnevex.nutil.base.app.BaseAppPreference;
import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.data.auth.response.AuthDetailInfoResult;
import com.alnevex.xxtuincom.data.auth.response.AuthSimpleInfoResult;

public class AuthPreference extends BaseAppPreference {

    private static AuthPreference instance = null;

    /**
     * Builds the instance on the first call and hands back that same object afterwards.
     */
    public static AuthPreference getInstance() {
        if (instance == null) {
            instance = new AuthPreference("auth_sp");
        }
        return instance;
    }

    private AuthPreference(String preferenceName) {
        super(preferenceName);
    }

    /**
     * Logged in only when both uuid and token are non-empty; phone and login token play no part.
     */
    public boolean isLoggedIn() {
        return !getString(Key.UUID).isEmpty()
                && !getString(Key.TOKEN).isEmpty();

    }

    /**
     * Staged only; chain further setters and finish with apply() for the value to be saved.
     */
    public AuthPreference setLoginToken(@NonNull String loginToken) {
        putString(Key.LOGIN_TOKEN, loginToken);
        return this;
    }

    public AuthPreference setToken(@NonNull String token) {
        putString(Key.TOKEN, token);
        return this;
    }

    public AuthPreference setUuid(@NonNull String uuid) {
        putString(Key.UUID, uuid);
        return this;
    }

    public AuthPreference setPhone(@NonNull String phone) {
        putString(Key.PHONE, phone);
        return this;
    }

    public AuthPreference saveSimpleInfo(AuthSimpleInfoResult simpleInfo) {
        // Stored as JSON text; getSimpleInfo parses it back with the same Gson.
        putString(Key.SIMPLE_INFO, MyApplication.getInstance().gson.toJson(simpleInfo));
        return this;
    }

    public AuthPreference saveDetailInfo(AuthDetailInfoResult detailInfo) {
        putString(Key.DETAIL_INFO, MyApplication.getInstance().gson.toJson(detailInfo));
        return this;
    }

    public void apply() {
        editor.apply();
    }

    public void clear() {
        // Wipes every key in this file, including uuid and token, so isLoggedIn then returns
        // false.
        editor.clear().apply();
    }

    /**** load ****/

    public String getUuid() {
        return getString(Key.UUID);
    }

    public AuthSimpleInfoResult getSimpleInfo() {
        String json = getString(Key.SIMPLE_INFO);

        AuthSimpleInfoResult authSimpleInfoResult = null;

        // An empty string means no info was saved, so null is returned rather than parsed.
        if (!json.isEmpty()) {
            authSimpleInfoResult = MyApplication.getInstance().gson.fromJson(json, AuthSimpleInfoResult.class);
        }
        return authSimpleInfoResult;
    }

    public AuthDetailInfoResult getDetailInfo() {
        String json = getString(Key.DETAIL_INFO);

        AuthDetailInfoResult authDetailInfoResult = null;

        if (!json.isEmpty()) {
            authDetailInfoResult = MyApplication.getInstance().gson.fromJson(json, AuthDetailInfoResult.class);
        }
        return authDetailInfoResult;
    }

    /**
     * Key names used inside the auth_sp file.
     */
    public class Key {
        public static final String LOGIN_TOKEN = "login-token";
        public static final String TOKEN = "token";
        public static final String UUID = "uuid";
        public static final String PHONE = "phone";
        public static final String SIMPLE_INFO = "simple-info";
        public static final String DETAIL_INFO = "detail-info";
    }
}
