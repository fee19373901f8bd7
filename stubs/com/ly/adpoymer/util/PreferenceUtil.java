// Stand-in for the ly.adpoymer preferences helper.
package com.ly.adpoymer.util;

import android.content.Context;

public class PreferenceUtil {
    private static final String FILE = "adpoymer";

    public static boolean getBoolean2(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
