// Stand-in for the ly.adpoymer reward video callbacks.
package com.ly.adpoymer.interfaces;

public interface VideoListener {
    void onAdShow();

    void onAdClose();

    void onAdVideoBarClick();

    void onRewardVideoCached();

    void onVideoComplete();

    void onAdFailed(String error);

    void onRewardVerify(boolean verified, int amount, String rewardName);
}
