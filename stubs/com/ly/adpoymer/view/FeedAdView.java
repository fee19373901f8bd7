// Stand-in for the ly.adpoymer splash view of a bytedance feed ad: the bytedance stand-in never
// fills, so no ad reaches it and it shows nothing.
package com.ly.adpoymer.view;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.ly.adpoymer.interfaces.SpreadListener;
import com.ly.adpoymer.model.ConfigResponseModel;

public class FeedAdView {

    public FeedAdView(Context context, ConfigResponseModel.Config config, ViewGroup container, String suffix, TTFeedAd ad, SpreadListener listener) {
    }
}
