// Stand-in for the ly.adpoymer splash banner of the fmobi ad server: that server's stand-in (AdTracker)
// never fills, so no creative reaches it and it shows nothing.
package com.ly.adpoymer.view;

import android.content.Context;
import android.view.ViewGroup;

import com.ly.adpoymer.interfaces.SpreadListener;
import com.ly.adpoymer.model.ConfigResponseModel;
import com.ly.adpoymer.model.ServerParam;

public class BannerAdView {

    public BannerAdView(Context context, ConfigResponseModel.Config config, ViewGroup container, int aid, ServerParam.Creative creative, SpreadListener listener) {
    }
}
