/*
 * Presents a web-view ad as an AdInstance: its content comes from the server response, and its
 * lifecycle and media type come from the web view and the hosting ad view.
 */
package com.pelvaria.adhubsdk.internal;

import com.pelvaria.adhubsdk.NativeAdResponse;
import com.pelvaria.adhubsdk.internal.network.ServerResponse;
import com.pelvaria.adhubsdk.internal.network.AdInstance;
import com.pelvaria.adhubsdk.internal.view.AdViewImpl;
import com.pelvaria.adhubsdk.internal.view.AdWebView;
import com.pelvaria.adhubsdk.internal.view.AdViewWrapper;

final class WebAdAdapter implements AdInstance {

    final AdLoader owner;
    final AdViewImpl adView;
    final AdWebView webView;
    final ServerResponse response;

    WebAdAdapter(final AdLoader owner, final AdViewImpl adView, final AdWebView webView,
                 final ServerResponse response) {
        this.owner = owner;
        this.adView = adView;
        this.webView = webView;
        this.response = response;
    }

    @Override
    public final String getAdContent() {
        return response.adContent;
    }

    @Override
    public final void destroy() {
        // Destroying the adapter destroys the web view it holds.
        webView.destroy();
    }

    @Override
    public final AdType2 getMediaType() {
        return adView.getAdType();
    }

    @Override
    public final AdViewWrapper getDisplayView() {
        // Interstitial and rewarded-video ads return the web view itself, while other types, such
        // as banners, return its wrapper.
        AdViewWrapper adViewWrapper = adView.getAdType() == AdType2.INTERSTITIAL
                || adView.getAdType() == AdType2.REWARDEDVIDEO ? webView : webView.getWrapper();
        return adViewWrapper;
    }

    /**
     * Web ads carry no native payload, so this always returns null.
     */
    @Override
    public final NativeAdResponse getNativeAdResponse() {
        return null;
    }
}
