// Stand-in for the pelvaria SDK's loaded-ad interface.
package com.pelvaria.adhubsdk.internal.network;

import com.pelvaria.adhubsdk.NativeAdResponse;
import com.pelvaria.adhubsdk.internal.AdType2;
import com.pelvaria.adhubsdk.internal.view.AdViewWrapper;

public interface AdInstance {
    String getAdContent();

    void destroy();

    AdType2 getMediaType();

    AdViewWrapper getDisplayView();

    NativeAdResponse getNativeAdResponse();
}
