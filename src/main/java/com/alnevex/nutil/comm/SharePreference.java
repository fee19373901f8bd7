/*
 * Reads and writes strings in a private preferences file, named like the app's default preferences
 * file, through one shared instance.
 */
package com.alnevex.nutil.comm;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreference {
    public SharedPreferences preferences;
    private String packageName = "";


    public SharePreference(Context sender) {
        //获取应用包名
        packageName = sender.getPackageName() + "_preferences";
        preferences = sender.getSharedPreferences(this.packageName, Context.MODE_PRIVATE);
    }

    private static SharePreference instance = null;

    /**
     * Only the first call's context is used; later contexts are ignored.
     */
    public static synchronized SharePreference getInstance(Context sender) {
        if (instance == null) {
            instance = new SharePreference(sender);
        }
        return instance;
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored when putString returns.
        editor.commit();
    }

    public final String getString(String key) {
        // Missing keys read as an empty string.
        return preferences.getString(key, "");
    }


}
