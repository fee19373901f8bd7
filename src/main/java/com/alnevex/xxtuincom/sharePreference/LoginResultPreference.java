/*
 * Singleton holding the LoginResult as JSON in the "LoginResultPreference" file and deciding
 * whether the user is logged in. getLoginResult returns null when nothing is stored, and getUserId
 * and isLoggedIn build on it. The save and clear methods return an editor that the caller must
 * still apply.
 */
package com.alnevex.xxtuincom.sharePreference;

import android.content.SharedPreferences;

import com.alnevex.nutil.base.app.BaseAppPreference;
import com.alnevex.xxtuincom.AppConfig;
import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.data.resultData.LoginResult;

public class LoginResultPreference extends BaseAppPreference {
    private static LoginResultPreference instance = new LoginResultPreference();
    private final String loginDataKey = "pref_key_login_data";

    private LoginResultPreference() {
        super("LoginResultPreference");
    }

    public static LoginResultPreference getInstance() {
        return instance;
    }

    public LoginResult getLoginResult() {
        String loginDataStr = getString(loginDataKey);

        LoginResult loginResult = null;

        // Empty string means no login was saved, so null is returned without parsing.
        if (!loginDataStr.isEmpty()) {
            loginResult = MyApplication.getInstance().gson.fromJson(loginDataStr, LoginResult.class);
        }

        return loginResult;
    }

    public String getUserId () {
        LoginResult loginResult = getLoginResult();
        // Gives an empty string when nothing is stored; a stored id of 42 gives "42".
        return loginResult != null?String.valueOf(loginResult.id):"";
    }

    public boolean isLoggedIn() {
        boolean isLoggedIn;
        // app variant 6 keeps its login state in AuthPreference
        if (6 == AppConfig.vType) {
            isLoggedIn = AuthPreference.getInstance().isLoggedIn();
        } else {
            LoginResult result = getLoginResult();
            // Other variants count as logged in only with a stored result whose id is non-zero.
            isLoggedIn = result != null && result.id != 0;
        }

        return isLoggedIn;
    }

    public SharedPreferences.Editor saveLoginResult(LoginResult result) {
        return putString(loginDataKey, MyApplication.getInstance().gson.toJson(result));
    }

    public SharedPreferences.Editor clearLoginResult() {
        // Removes the key rather than storing an empty value; nothing changes until the returned
        // editor is applied.
        return preferences.edit().remove(loginDataKey);
    }
}
