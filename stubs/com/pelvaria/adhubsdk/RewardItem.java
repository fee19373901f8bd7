// Stand-in for the pelvaria SDK's reward item: the type the bundled RewardItemImpl2 implements.
package com.pelvaria.adhubsdk;

public interface RewardItem {
}
