// Stand-in for the ly.adpoymer splash ad callbacks.
package com.ly.adpoymer.interfaces;

public interface SpreadListener {
    void onAdClick();

    void onAdClose(String info);

    void onAdDisplay(String info);

    void onAdFailed(String error);

    void onAdReceived(String info);
}
