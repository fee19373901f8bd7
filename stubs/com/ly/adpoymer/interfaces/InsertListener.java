// Stand-in for the ly.adpoymer interstitial ad callbacks.
package com.ly.adpoymer.interfaces;

public interface InsertListener {
    void onAdClick(String info);

    void onAdDismiss(String info);

    void onAdDisplay(String info);

    void onAdFailed(String error);

    void onAdReceived(String info);
}
