// Stand-in for the pelvaria SDK's ad listener, which the app subclasses. The SDK calls onAdShown and
// onAdFailed; the app overrides them under the names kt and ku, so those two hand on to them.
package com.pelvaria.adhubsdk;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdShown() {
        kt();
    }

    public void onAdFailed() {
        ku();
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void kt() {
    }

    public void ku() {
    }
}
