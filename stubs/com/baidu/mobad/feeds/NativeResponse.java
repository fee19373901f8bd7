// Stand-in for the Baidu ad SDK's native ad: the members the bundled LyAdView calls (fo: image
// list, i: impression, j: click).
package com.baidu.mobad.feeds;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getImageUrl();

    String getIconUrl();

    List<String> fo();

    void i(View view);

    void j(View view);
}
