// Stand-in for the pelvaria SDK's video ad view: only a type the interstitial handler tests for.
package com.pelvaria.adhubsdk.internal.video;

public class AdVideoView {
}
