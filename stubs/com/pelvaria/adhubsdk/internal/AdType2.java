// Stand-in for the pelvaria SDK's ad types.
package com.pelvaria.adhubsdk.internal;

public enum AdType2 {
    SPLASH, BANNER, INTERSTITIAL, REWARDEDVIDEO, NATIVE, PREFETCH
}
