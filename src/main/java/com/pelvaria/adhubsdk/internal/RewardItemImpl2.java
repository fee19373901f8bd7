/*
 * Immutable reward value passed to onRewarded, holding the provider's amount and name and the
 * listener that created it.
 */
package com.pelvaria.adhubsdk.internal;

import com.pelvaria.adhubsdk.RewardItem;

final class RewardItemImpl2 implements RewardItem {
    final int amount;
    final String rewardName;
    final RewardVideoListener listener;


    RewardItemImpl2(RewardVideoListener listener,final int rewardAmount, final String name) {
        this.listener = listener;
        amount = rewardAmount;
        rewardName = name;
    }
}
