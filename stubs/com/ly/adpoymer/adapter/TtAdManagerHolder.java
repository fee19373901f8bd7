// Stand-in for the ly.adpoymer holder of the bytedance ad manager: one manager per app id.
package com.ly.adpoymer.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

import java.util.HashMap;
import java.util.Map;

public class TtAdManagerHolder {
    private static final Map<String, TTAdManager> managers = new HashMap<>();

    public static synchronized TTAdManager getAdManager(Context context, String appId) {
        TTAdManager manager = managers.get(appId);
        if (manager == null) {
            manager = new TTAdManager(appId);
            managers.put(appId, manager);
        }
        return manager;
    }
}
