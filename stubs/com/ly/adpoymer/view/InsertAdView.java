// Stand-in for the ly.adpoymer native interstitial of bytedance feed ads: the bytedance stand-in never
// fills, so no ad reaches it and it shows nothing.
package com.ly.adpoymer.view;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.ly.adpoymer.interfaces.InsertListener;
import com.ly.adpoymer.model.ConfigResponseModel;

import java.util.List;

public class InsertAdView {

    public InsertAdView(Context context, ConfigResponseModel.Config config, String suffix, List<TTFeedAd> ads, InsertListener listener, int interval) {
    }

    public void loadAd() {
    }

    public void show() {
    }
}
