// Stand-in for the ly.adpoymer Baidu adapter with the Baidu ad SDK (ad service not rebuilt): Baidu
// has no ad, so the request passes to the next configured platform or fails to the listener.
package com.ly.adpoymer.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ly.adpoymer.manager.InsertManager;
import com.ly.adpoymer.manager.VideoManager;
import com.ly.adpoymer.model.ConfigResponseModel.Config;

import java.util.List;

public class BaiduAdapter extends AdPlatformLoader {

    public BaiduAdapter(Context context, String spaceId, Object listener, String type, Config config, ViewGroup container, List<Config> configs, InsertManager insertManager, VideoManager videoManager, ViewGroup bannerContainer, int index) {
        super(context, spaceId, type, config, "baidu", listener, configs, container, insertManager, videoManager, bannerContainer);
        noAd(this, index);
    }

    /** The stand-in networks' answer: the next platform of higher priority is tried, else the listener of the ad type is told. */
    static void noAd(AdPlatformLoader adapter, int index) {
        Config other = adapter.getOtherPlatform();
        if (other != null) {
            adapter.loadPlatform(adapter.context, other, adapter.insertManager, adapter.videoManager, index);
        } else if (adapter.spreadListener != null) {
            adapter.spreadListener.onAdFailed("无广告返回");
        } else if (adapter.insertListener != null) {
            adapter.insertListener.onAdFailed("无广告返回");
        } else if (adapter.bannerListener != null) {
            adapter.bannerListener.onAdFailed("无广告返回");
        } else if (adapter.nativeListener != null) {
            adapter.nativeListener.onAdFailed("无广告返回");
        } else if (adapter.videoListener != null) {
            adapter.videoListener.onAdFailed("无广告返回");
        }
    }

    @Override
    public void loadAd() {
    }

    @Override
    public void showAd() {
    }
}
