// Stand-in for the Baidu ad SDK's native ad: the members the bundled LyAdView calls.
package com.baidu.mobad.feeds;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getImageUrl();

    String getIconUrl();

    List<String> getMultiPicUrls();

    void recordImpression(View view);

    void handleClick(View view);
}
