// Stand-in for the ly.adpoymer native banner of bytedance feed ads: the bytedance stand-in never
// fills, so no ad reaches it and it shows nothing.
package com.ly.adpoymer.view;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.ly.adpoymer.interfaces.BannerListener;
import com.ly.adpoymer.model.ConfigResponseModel;

import java.util.List;

public class BannerView3 {

    public BannerView3(Context context, ConfigResponseModel.Config config, String suffix, List<TTFeedAd> ads, BannerListener listener, int interval, ViewGroup container) {
    }

    public void setRefresh(int millis) {
    }
}
