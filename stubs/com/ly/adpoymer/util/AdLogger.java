// Stand-in for the ly.adpoymer logger: writes to the Android log.
package com.ly.adpoymer.util;

import android.util.Log;

public class AdLogger {
    private static final String TAG = "adpoymer";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
