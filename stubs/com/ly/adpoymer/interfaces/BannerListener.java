// Stand-in for the ly.adpoymer banner ad callbacks.
package com.ly.adpoymer.interfaces;

public interface BannerListener {
    void onAdClick(String info);

    void onAdClose(String info);

    void onAdDisplay(String info);

    void onAdFailed(String error);

    void onAdReady(String info);
}
