// Stand-in for the pelvaria SDK's ad listener, which the app subclasses; the SDK calls its methods.
package com.pelvaria.adhubsdk;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdShown() {
    }

    public void onAdFailed() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onRewarded(RewardItem item) {
    }
}
