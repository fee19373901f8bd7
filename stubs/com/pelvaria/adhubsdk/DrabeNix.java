// Stand-in for the pelvaria ad SDK's entry point (ad service not rebuilt): the init hands the app key,
// context and screen size to the bundled DrabeNixManager and gives it its log dispatcher.
package com.pelvaria.adhubsdk;

import android.content.Context;
import android.util.DisplayMetrics;

import com.pelvaria.adhubsdk.internal.AdLogDispatcher;
import com.pelvaria.adhubsdk.internal.DrabeNixManager;

public class DrabeNix {

    public static void A(Context context, String appKey) {
        DrabeNixManager manager = DrabeNixManager.getInstance();
        manager.context = context.getApplicationContext();
        manager.appKey = appKey;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        manager.displayMetrics = metrics;
        manager.widthDp = metrics.widthPixels / metrics.density;
        manager.heightDp = metrics.heightPixels / metrics.density;
        manager.logScheduler = new AdLogDispatcher(manager);
        manager.initialized = true;
    }
}
