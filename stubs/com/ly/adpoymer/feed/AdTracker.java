// Stand-in for the ly.adpoymer ad server client (ad service not rebuilt): an ad request gets "no ad";
// events are only logged; tracking URLs are fetched.
package com.ly.adpoymer.feed;

import android.content.Context;

import com.ly.adpoymer.model.ClientParam;
import com.ly.adpoymer.model.ConfigResponseModel;
import com.ly.adpoymer.util.AdLogger;

import java.util.Collections;

public class AdTracker {
    private static AdTracker instance;
    private final HttpRequester requester;

    private AdTracker(Context context) {
        requester = HttpRequester.getInstance(context);
    }

    public static synchronized AdTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AdTracker(context);
        }
        return instance;
    }

    public void reportAdRequest(String adKey, ClientParam.AdType adType, Context context, ConfigCallbacks.ConfigResponseListener responseListener,
                                ConfigCallbacks.ErrorListener errorListener, int adIndex, int configId, String adSpaceId) {
        errorListener.onError("no ad for " + adKey + adType);
    }

    public void reportEvent(Context context, ConfigResponseModel.Config config, int type, int source, String content,
                            float downX, float downY, float upX, float upY) {
        AdLogger.log("event " + type + "/" + source + " " + content + " on " + (config == null ? null : config.getUid()));
    }

    public void requestGet(String url) {
        requester.getExecutor().execute(requester.newTask(url, "get", null, Collections.<String, String>emptyMap(), false,
                new ConfigCallbacks.ConfigResponseListener() {
                    @Override
                    public void onResponse(String response) {
                    }
                }, new ConfigCallbacks.ErrorListener() {
                    @Override
                    public void onError(String error) {
                        AdLogger.logError("tracking " + error);
                    }
                }));
    }
}
