// Stand-in for the GDT ad SDK's native ad: the members the bundled LyAdView calls.
package com.qq.e.ads.nativ;

import android.view.View;

import java.util.List;

public interface NativeADDataRef {
    String getTitle();

    String getDesc();

    String getImgUrl();

    String getIconUrl();

    List<String> getImgList();

    void onExposured(View view);

    void onClicked(View view);
}
