// Stand-in for the pelvaria SDK's logger: writes to the Android log and reads the SDK's strings.
package com.pelvaria.adhubsdk.internal.utilities;

import android.util.Log;

import com.pelvaria.adhubsdk.internal.DrabeNixManager;

public class HaoboLog {
    public static String baseLogTag = "DrabeNix";
    public static String browserLogTag = "DrabeNix-Browser";
    public static String interstitialLogTag = "DrabeNix-Interstitial";

    public static void debug(String message) {
        Log.d(baseLogTag, message);
    }

    public static void info(String message) {
        Log.i(baseLogTag, message);
    }

    public static void warn(String message) {
        Log.w(baseLogTag, message);
    }

    public static void error(String message) {
        Log.e(baseLogTag, message);
    }

    public static String getString(int resId) {
        return DrabeNixManager.getInstance().context.getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return DrabeNixManager.getInstance().context.getString(resId, args);
    }
}
