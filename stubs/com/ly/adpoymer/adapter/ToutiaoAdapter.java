// Stand-in for the ly.adpoymer Toutiao adapter with its network's SDK (ad service not rebuilt): the
// network has no ad, so the request passes to the next configured platform or fails to the listener.
package com.ly.adpoymer.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ly.adpoymer.manager.InsertManager;
import com.ly.adpoymer.manager.VideoManager;
import com.ly.adpoymer.model.ConfigResponseModel.Config;

import java.util.List;

public class ToutiaoAdapter extends AdPlatformLoader {

    public ToutiaoAdapter(Context context, String spaceId, Object listener, String type, Config config, ViewGroup container, List<Config> configs, InsertManager insertManager, VideoManager videoManager, ViewGroup bannerContainer, int index) {
        super(context, spaceId, type, config, "toutiao", listener, configs, container, insertManager, videoManager, bannerContainer);
        BaiduAdapter.noAd(this, index);
    }

    @Override
    public void loadAd() {
    }

    @Override
    public void showAd() {
    }
}
