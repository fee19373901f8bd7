/*
 * Base class for ad-network adapters. It holds the request's context, key and ad-type tag, plus
 * the app id, ad-space id, uid and rt value taken from the chosen platform config. From the tag it
 * picks the ad type and casts the single listener to the matching typed listener. Subclasses
 * implement loadAd and showAd. getOtherPlatform selects another entry from the shared config list
 * by priority. loadPlatform builds the adapter for a given config and hands it this loader's
 * listener, containers and config list, so the new adapter works with the same state.
 */
package com.ly.adpoymer.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ly.adpoymer.feed.AdTracker;
import com.ly.adpoymer.interfaces.BannerListener;
import com.ly.adpoymer.interfaces.InsertListener;
import com.ly.adpoymer.interfaces.NativeListener;
import com.ly.adpoymer.interfaces.SpreadListener;
import com.ly.adpoymer.interfaces.VideoListener;
import com.ly.adpoymer.manager.InsertManager;
import com.ly.adpoymer.manager.VideoManager;
import com.ly.adpoymer.model.ClientParam;
import com.ly.adpoymer.model.ConfigResponseModel;
import com.ly.adpoymer.util.AdLogger;

import java.util.List;

public abstract class AdPlatformLoader {

    protected Context context;

    protected String adKey;

    /*
     *   "_open"         //开屏
     *   "_insert"       //插屏
     *   "_banner"       //banner
     *   "_natives"      //原生
     *   "_video"        //视频
     *
    **/
    protected String adTypeTag;

    /**
     * rtStart and rtEnd both start as the config's rt value.
     */
    protected int rtStart;
    protected int rtEnd;
    protected String appId;
    protected String adSpaceId;
    private String extra;
    private String uid;
    /**
     * The full candidate config list. The constructor stores it unchanged, and it is passed on to
     * every adapter that loadPlatform creates.
     */
    private List<ConfigResponseModel.Config> configs;
    /**
     * Kept untyped so loadPlatform can forward the caller's listener unchanged. The typed listener
     * fields below are views of this same object.
     */
    private Object listener;

    protected InsertManager insertManager;
    protected VideoManager videoManager;

    protected ViewGroup container;
    protected ViewGroup bannerContainer;

    protected ClientParam.AdType adType;
    protected SpreadListener spreadListener;
    protected InsertListener insertListener;
    protected BannerListener bannerListener;
    protected NativeListener nativeListener;
    protected VideoListener videoListener;

    public AdPlatformLoader(Context context, String adKey, String adTag, ConfigResponseModel.Config config, String extra, Object listener, List<ConfigResponseModel.Config> configs, ViewGroup container, InsertManager insertManager, VideoManager videoManager, ViewGroup bannerContainer) {
        this.context = context;
        this.adKey = adKey;
        this.adTypeTag = adTag;
        this.listener = listener;
        this.rtStart = config.getRt();
        this.rtEnd = config.getRt();
        this.appId = config.getAppId();
        this.adSpaceId = config.getAdSpaceId();
        this.extra = extra;
        this.uid = config.getUid();//获取uid
        this.configs = configs;
        this.container = container;
        this.bannerContainer = bannerContainer;
        this.insertManager = insertManager;
        this.videoManager = videoManager;
        // The tag decides the listener cast. A listener of the wrong interface for its tag throws
        // ClassCastException. An unknown tag leaves adType and every typed listener null.
        if (adTag.equals("_open")) {
            adType = ClientParam.AdType.open;
            spreadListener = (SpreadListener) listener;
        } else if (adTag.equals("_insert")) {
            adType = ClientParam.AdType.insert;
            insertListener = (InsertListener) listener;
        } else if (adTag.equals("_banner")) {
            adType = ClientParam.AdType.banner;
            bannerListener = (BannerListener) listener;
        } else if (adTag.equals("_natives")) {
            adType = ClientParam.AdType.natives;
            nativeListener = (NativeListener) listener;
        } else if (adTag.equals("_video")) {
            adType = ClientParam.AdType.videos;
            videoListener = (VideoListener) listener;
        }
    }

    public abstract void loadAd();

    public abstract void showAd();

    /**
     * Maps the statistics type to an event code: im gives 2, ck gives 3, and any other type gives
     * 1. The tracker gets that code with zero for the remaining numeric arguments.
     */
    public void reportStatistics(ClientParam.StatisticsType type, ConfigResponseModel.Config config, String content) {
        int t = 1;
        switch (type) {
            case im:
                t = 2;
                break;
            case ck:
                t = 3;
                break;
            default:
                break;
        }
        AdTracker.getInstance(context).reportEvent(context, config, t, 0, content, 0f, 0f, 0f, 0f);
    }


    /**
     * 获取比配置中当前平台优先级高的平台
     */
    public ConfigResponseModel.Config getOtherPlatform() {
        // With one config or none, there is no other platform, so the method logs and returns
        // null.
        if (configs.size() > 1) {
            int priority = -1;
            // Finds the priority of the config whose uid matches this loader's uid. If several
            // configs match, the last one wins. If none match, priority stays -1.
            for (int i = 0; i < configs.size(); i++) {
                ConfigResponseModel.Config config = configs.get(i);
                if (config.getUid().equals(uid)) {
                    priority = config.getPriority();
                }
            }

            // Returns the first config in list order whose priority is strictly greater, not the
            // highest one. For example, with priorities [1, 3, 2] and a current priority of 1,
            // this returns the entry with priority 3 at index 1. The current config never matches
            // itself. If no uid matched, any config with priority of 0 or more is returned.
            for (int i = 0; i < configs.size(); i++) {
                ConfigResponseModel.Config config = configs.get(i);
                if (config.getPriority() > priority) {
                    return config;
                }
            }
        }
        AdLogger.log("getOtherPlatform -- is null");
        return null;
    }

    /**
     * Chooses the adapter class from the config's platform id. An unknown id creates nothing. The
     * new adapter is not kept by this loader. It receives the given context, managers and factor,
     * but takes adKey, listener, tag, container, configs and bannerContainer from this loader.
     */
    public void loadPlatform(Context context, final ConfigResponseModel.Config config, final InsertManager insertManager, final VideoManager videoManager, int factor) {
        String platform_id = config.getPlatformId();
        if (platform_id.equals("fmobi")) {
            new FmobiAdapter(context, adKey, listener, adTypeTag, config, container, configs, insertManager, videoManager, bannerContainer, factor);
        } else if (platform_id.equals("gdt")) {
            new GdtAdAdapter(context, adKey, listener, adTypeTag, config, container, configs, insertManager, videoManager, bannerContainer, factor);
        } else if (platform_id.equals("baidu")) {
            new BaiduAdapter(context, adKey, listener, adTypeTag, config, container, configs, insertManager, videoManager, bannerContainer, factor);
        } else if (platform_id.equals("bdzxr")) {
            new BaiduNativeAdapter(context, adKey, listener, adTypeTag, config, container, configs, insertManager, videoManager, bannerContainer, factor);
        } else if (platform_id.equals("zxr")) {
            new ZxrAdAdapter(context, adKey, listener, adTypeTag, config, container, configs, insertManager, videoManager, bannerContainer, factor);
        } else if (platform_id.equals("toutiao")) {
            new ToutiaoAdapter(context, adKey, listener, adTypeTag, config, container, configs, insertManager, videoManager, bannerContainer, factor);
        } else if (platform_id.equals("ttzxr")) {
            new TtFeedAdapter(context, adKey, listener, adTypeTag, config, container, configs, insertManager, videoManager, bannerContainer, factor);
        } else if (platform_id.equals("xiaomi")) {
            new MimoAdapter(context, adKey, listener, adTypeTag, config, container, configs, insertManager, videoManager, bannerContainer, factor);
        }
    }

}
