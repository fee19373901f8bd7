/*
 * Singleton over the "UserPreference" file storing a UserDetailsResult as JSON. getUserDetails
 * returns null when the stored string is empty or null, and saveUserDetails returns an unapplied
 * editor that the caller must apply.
 */
package com.alnevex.xxtuincom.sharePreference;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alnevex.nutil.base.app.BaseAppPreference;
import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.data.user.resultData.UserDetailsResult;

public class UserPreference extends BaseAppPreference {
    private static UserPreference instance = new UserPreference();
    private final String userDetailsKey = "pref_key_user_details_result";
    private final String firstLaunchKey = "pref_key_app_first_launch";
    private final String adInfoKey = "pref_key_adinfo";
    private final String adRollPagerKey = "pref_key_adrollpager";
    private final String countdownAdKey = "pref_key_countdown_ad";

    private UserPreference() {
        super("UserPreference");
    }

    public static UserPreference getInstance() {
        return instance;
    }

    public UserDetailsResult getUserDetails() {
        String loginDataStr
                = getString(userDetailsKey);

        UserDetailsResult userDetailsResult = null;

        // TextUtils.isEmpty also covers a null string, so only non-empty text reaches Gson;
        // malformed text still throws to the caller.
        if (!TextUtils.isEmpty(loginDataStr)) {
            userDetailsResult = MyApplication.getInstance().gson.fromJson(loginDataStr, UserDetailsResult.class);
        }

        return userDetailsResult;
    }

    public SharedPreferences.Editor saveUserDetails(UserDetailsResult result) {
        // Staged only; the caller applies the returned editor to persist the details.
        return putString(userDetailsKey,
                MyApplication.getInstance().gson.toJson(result));
    }
}
