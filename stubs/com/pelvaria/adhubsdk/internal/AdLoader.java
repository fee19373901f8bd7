// Stand-in for the pelvaria SDK's ad loader (ad service not rebuilt): a splash request goes to the
// bundled ly.adpoymer SpreadManager, whose answer reaches the ad view through SpreadAdListener.
package com.pelvaria.adhubsdk.internal;

import android.view.ViewGroup;

import com.ly.adpoymer.config.AdConfig;
import com.ly.adpoymer.manager.SpreadManager;
import com.pelvaria.adhubsdk.internal.view.AdViewImpl;

public class AdLoader {

    final AdViewImpl adView;

    public AdLoader(AdViewImpl adView) {
        this.adView = adView;
    }

    public void loadSplash(ViewGroup container) {
        AdUnitParams params = adView.getAdParameters();
        if (!params.hasIdentification()) {
            adView.getAdDispatcher().onAdLoadFailed();
            return;
        }
        SpreadManager manager = SpreadManager.getInstance(params.context);
        manager.init(new AdConfig());
        manager.request(params.context, params.identification, container, new SpreadAdListener(this, adView, null));
    }
}
