/*
 * Base for named, private SharedPreferences stores opened through the AppApplication instance.
 * Subclasses write through one shared editor and read through the preferences object.
 */
package com.alnevex.nutil.base.app;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class BaseAppPreference {

    protected SharedPreferences preferences;
    protected SharedPreferences.Editor editor;

    protected BaseAppPreference(String preferenceName) {
        preferences = AppApplication.getInstance().getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Returns the editor for chaining; nothing is saved until apply or commit is called on it.
     */
    protected final SharedPreferences.Editor putBoolean(String key, boolean value) {
        return editor.putBoolean(key, value);
    }

    protected final SharedPreferences.Editor putString(String key, String value) {
        return editor.putString(key, value);
    }

    protected final String getString(String key) {
        // A missing key yields an empty string.
        return preferences.getString(key, "");
    }
}
