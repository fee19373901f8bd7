// Stand-in for the pelvaria SDK's splash ad (ad service not rebuilt): registers the unit id and loads
// the ad through the SDK's loader, which ends in the listener's ad or "no ad" callback.
package com.pelvaria.adhubsdk;

import android.content.Context;
import android.view.ViewGroup;

import com.pelvaria.adhubsdk.internal.AdLoader;
import com.pelvaria.adhubsdk.internal.AdType2;
import com.pelvaria.adhubsdk.internal.DrabeNixManager;
import com.pelvaria.adhubsdk.internal.view.AdViewImpl;

public class SplashAd {

    public SplashAd(Context context, ViewGroup container, AdListener listener, String adUnitId) {
        DrabeNixManager.getInstance().addAdUnitId(AdType2.SPLASH, adUnitId);
        new AdLoader(new AdViewImpl(context, AdType2.SPLASH, adUnitId, listener)).loadSplash(container);
    }
}
