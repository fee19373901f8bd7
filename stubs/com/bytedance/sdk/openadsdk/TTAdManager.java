// Stand-in for the bytedance ad SDK's manager (ad service not rebuilt): makes the feed ad client for its app id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    final String appId;

    public TTAdManager(String appId) {
        this.appId = appId;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
