// Stand-in for the pelvaria SDK's ad view state: the unit's parameters, its type and the app's
// listener, with the dispatcher that hands the SDK's events on to that listener.
package com.pelvaria.adhubsdk.internal.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.ViewGroup;

import com.pelvaria.adhubsdk.AdListener;
import com.pelvaria.adhubsdk.RewardItem;
import com.pelvaria.adhubsdk.internal.AdType2;
import com.pelvaria.adhubsdk.internal.AdUnitParams;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdViewImpl {

    public interface MraidFullscreenListener {
        void onCreateCompleted();
    }

    static ViewGroup mraidFullscreenContainer;
    static MraidView mraidFullscreenView;
    static MraidFullscreenListener mraidFullscreenListener;

    private final AdUnitParams adParameters;
    private final AdListener adListener;
    private final AdDispatcher adDispatcher = new AdDispatcher();

    public AdViewImpl(Context context, AdType2 adType, String adUnitId, AdListener adListener) {
        adParameters = new AdUnitParams(context);
        adParameters.adType = adType;
        adParameters.identification = adUnitId;
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public AdDispatcher getAdDispatcher() {
        return adDispatcher;
    }

    public AdDispatcher getRewardDispatcher() {
        return adDispatcher;
    }

    public AdUnitParams getAdParameters() {
        return adParameters;
    }

    public AdType2 getAdType() {
        return adParameters.adType;
    }

    public static ViewGroup getMraidFullscreenContainer() {
        return mraidFullscreenContainer;
    }

    public static MraidView getMraidFullscreenView() {
        return mraidFullscreenView;
    }

    public static MraidFullscreenListener getMraidFullscreenListener() {
        return mraidFullscreenListener;
    }

    public class AdDispatcher {
        public void onAdLoaded() {
            adListener.onAdLoaded();
        }

        public void onAdShown() {
            adListener.onAdShown();
        }

        public void onAdClosed() {
            adListener.onAdClosed();
        }

        public void onAdClicked() {
            adListener.onAdClicked();
        }

        public void onAdLoadFailed() {
            adListener.onAdFailed();
        }

        public void onRewarded(RewardItem item) {
            adListener.onRewarded(item);
        }
    }

    public static class BrowserBridge {
        public static final List<Pair<String, BrowserBridge>> pendingBridges = new CopyOnWriteArrayList<>();
        public Drawable backDrawable;
        public Drawable forwardDrawable;
        public Drawable refreshDrawable;
    }
}
