/*
 * Adapts BannerListener callbacks from the banner SDK to the ad view's own listener and, for
 * clicks and displays, fires tracking URLs from the server payload. Each callback notifies the ad
 * listener first. Then, when trackingData is present, it hands the matching URL array to the
 * shared thread pool, so network work stays off the calling thread.
 */
package com.pelvaria.adhubsdk.internal;

import com.pelvaria.adhubsdk.internal.view.AdViewImpl;
import com.pelvaria.adhubsdk.lance.TaskRunnable;
import com.pelvaria.adhubsdk.lance.ThreadPoolManager;
import com.ly.adpoymer.interfaces.BannerListener;

import org.json.JSONException;
import org.json.JSONObject;

final class BannerEventListener implements BannerListener {
    final AdLoader owner;
    final AdViewImpl adView;
    final JSONObject trackingData;
    BannerEventListener(AdLoader owner, AdViewImpl adView, JSONObject trackingData) {
        this.owner = owner;
        this.adView = adView;
        this.trackingData = trackingData;
    }
    @Override
    public final void onAdClick(String s) {
        this.adView.getAdListener().onAdClicked();
        // A payload without reportClickURL throws JSONException, which is only printed; the click
        // has already been reported to the listener by then.
        if (trackingData != null) {
            try {
                ThreadPoolManager.getInstance().executor.execute(new TaskRunnable(trackingData.getJSONArray("reportClickURL")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAdClose(String s) {
        this.adView.getAdListener().onAdClosed();
    }

    @Override
    public final void onAdDisplay(String s) {
        this.adView.getAdListener().onAdShown();
        // Works the same way as for clicks, keyed by reportViewURL.
        if (trackingData != null) {
            try {
                ThreadPoolManager.getInstance().executor.execute(new TaskRunnable(trackingData.getJSONArray("reportViewURL")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAdFailed(String s) {
        this.adView.getAdListener().onAdFailed();
    }

    @Override
    public final void onAdReady(String s) {
        this.adView.getAdListener().onAdLoaded();
    }

}
