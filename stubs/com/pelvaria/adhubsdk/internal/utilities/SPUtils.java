// Stand-in for the pelvaria SDK's preferences helper.
package com.pelvaria.adhubsdk.internal.utilities;

import android.content.Context;

public class SPUtils {

    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences("drabenix", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
