// Stand-in for the ly.adpoymer popup ad preloader (ad service not rebuilt): there are no popup ads to preload.
package com.ly.adpoymer.feed;

import android.content.Context;

import com.ly.adpoymer.util.AdLogger;

public class AdPopupManager {
    private static AdPopupManager instance;

    public static synchronized AdPopupManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdPopupManager();
        }
        return instance;
    }

    public void requestAds(Context context) {
        AdLogger.log("popup ads: none to preload");
    }
}
