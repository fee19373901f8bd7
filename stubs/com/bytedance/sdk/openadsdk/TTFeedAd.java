// Stand-in for the bytedance ad SDK's feed ad: the members the bundled views read.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTFeedAd {

    interface Image {
        String getImageUrl();
    }

    interface AdInteractionListener {
        void onAdClicked(View view, TTFeedAd ad);

        void onAdCreativeClick(View view, TTFeedAd ad);

        void onAdShow(TTFeedAd ad);
    }

    String getTitle();

    String getDescription();

    Image getIcon();

    List<Image> getImageList();

    void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener);
}
