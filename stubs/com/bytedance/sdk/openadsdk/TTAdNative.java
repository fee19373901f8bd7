// Stand-in for the bytedance ad SDK's feed ad client (ad service not rebuilt): every request ends
// in the listener's error, "no ad".
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        listener.onError(20001, "no ad for " + adSlot.codeId);
    }
}
