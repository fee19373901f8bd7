/*
 * Loads one feed ad for a configured space through the feed ad SDK and routes the result by the
 * type string: "_natives" gets NativeInfo records, "_open" a FeedAdView, "_banner" a banner view
 * and "_insert" a popup or insert view kept for later display. The constructor creates the ad
 * client from the config's app id and sends the request at once, so building the adapter starts
 * the load. Errors and empty results are reported through reportStatistics, then passed to
 * loadPlatform when getOtherPlatform yields another config, or else reported to the listener
 * matching the type. For inserts, the loaded view is held and insertManager.adapter points here
 * until the no-argument loadAd shows it.
 */
package com.ly.adpoymer.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.ly.adpoymer.manager.InsertManager;
import com.ly.adpoymer.manager.VideoManager;
import com.ly.adpoymer.model.ClientParam;
import com.ly.adpoymer.model.ConfigResponseModel.Config;
import com.ly.adpoymer.model.NativeInfo;
import com.ly.adpoymer.util.ErrorReporter;
import com.ly.adpoymer.view.AdPopupView;
import com.ly.adpoymer.view.BannerView2;
import com.ly.adpoymer.view.BannerView3;
import com.ly.adpoymer.view.FeedAdView;
import com.ly.adpoymer.view.InsertAdView;

import java.util.ArrayList;
import java.util.List;

public class TtFeedAdapter extends AdPlatformLoader {
    /**
     * Created once in the constructor; if creating it throws, the request is never sent and this
     * stays null.
     */
    TTAdNative adNative;
    /**
     * The insert views are set only by a successful "_insert" load, AdPopupView when drawType is 1
     * and InsertAdView otherwise; the two banner fields follow the same drawType rule for
     * "_banner".
     */
    AdPopupView insertVideoView;
    InsertAdView insertNativeView;
    BannerView2 bannerVideoView;
    BannerView3 bannerNativeView;

    public TtFeedAdapter(Context context, String spaceId, Object id, String type, Config config, ViewGroup container, List<Config> config_list, InsertManager insertManager, VideoManager videoManager, ViewGroup bannerContainer, int index) {
        super(context, spaceId, type, config, "ttzxr", id, config_list, container, insertManager, videoManager, bannerContainer);
        try {
            TTAdManager mTTAdManager = TtAdManagerHolder.getAdManager(context, config.getAppId());
            adNative = mTTAdManager.createAdNative(context);
            // Exceptions thrown while creating the ad client or sending the request are passed to
            // ErrorReporter and then handled like a load failure.
            loadAd(type, config, config.getWidth(), config.getHeight(), index);
        } catch (Exception e) {
            ErrorReporter.getInstance(context).reportException(e);
            // Uses the same fallback order as the SDK error callback: another platform's config is
            // tried before any failure is reported, and a type other than the four listed gets no
            // callback.
            Config other = getOtherPlatform();
            if (other != null) {
                loadPlatform(context, other, null, null, index);
            } else if (type.equals("_natives")) {
                nativeListener.onAdFailed(e.toString());
            } else if (type.equals("_open")) {
                spreadListener.onAdFailed(e.toString());
            } else if (type.equals("_banner")) {
                bannerListener.onAdFailed(e.toString());
            } else if (type.equals("_insert")) {
                insertListener.onAdFailed(e.toString());
            }
        }

    }

    /**
     * Builds a request for a single ad sized width by height for the config's ad space id, and the
     * callback decides what to build from the result; for example, with type "_banner" and
     * drawType 1, the returned ad becomes a BannerView2 in bannerContainer.
     */
    private void loadAd(String type, Config config, int width, int height, int index) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.getAdSpaceId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .setAdCount(1)
                .build();
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK error code is sent as text before any fallback; the local config
                // declared next shadows the parameter only from that line on, so this call still
                // reports the platform that failed.
                reportStatistics(ClientParam.StatisticsType.fl, config, String.valueOf(code));
                Config config = getOtherPlatform();
                if (config != null) {
                    loadPlatform(context, config, null, null, index);
                } else {
                    if (type.equals("_natives")) {
                        nativeListener.onAdFailed(message);
                    } else if (type.equals("_open")) {
                        spreadListener.onAdFailed(message);
                    } else if (type.equals("_banner")) {
                        bannerListener.onAdFailed(message);
                    } else if (type.equals("_insert")) {
                        insertListener.onAdFailed(message);
                    }
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads != null && ads.size() > 0) {
                    // The ad count is stored on the config before the success statistic is sent,
                    // so the report carries it.
                    config.setSc(ads.size());
                    reportStatistics(ClientParam.StatisticsType.ar, config, "0");
                    if (type.equals("_natives")) {
                        ArrayList<NativeInfo> list = convertAds(ads, config);
                        nativeListener.onAdReceived(list);
                    } else if (type.equals("_open")) {
                        new FeedAdView(context, config, container, "ttzxr", ads.get(0), spreadListener);
                    } else if (type.equals("_banner")) {
                        if (config.getDrawType() == 1) {
                            bannerVideoView = new BannerView2(context, config, "ttzxr", ads, bannerListener, rtStart, bannerContainer);
                            bannerVideoView.setRefresh(0);
                        } else {
                            bannerNativeView = new BannerView3(context, config, "ttzxr", ads, bannerListener, rtStart, bannerContainer);
                            bannerNativeView.setRefresh(0);
                        }
                    } else if (type.equals("_insert")) {
                        // Registers this adapter with the insert manager so that the view built
                        // next can be shown later through the no-argument loadAd, which clears
                        // this link after showing.
                        insertManager.adapter = TtFeedAdapter.this;
                        if (config.getDrawType() == 1) {
                            insertVideoView = new AdPopupView(context, config, "ttzxr", ads, insertListener, rtEnd);
                            insertVideoView.loadAd();
                        } else {
                            insertNativeView = new InsertAdView(context, config, "ttzxr", ads, insertListener, rtEnd);
                            insertNativeView.loadAd();
                        }
                    }
                } else {
                    // A null or empty list counts as a failure with a fixed message and follows
                    // the same fallback order as onError.
                    reportStatistics(ClientParam.StatisticsType.fl, config, "信息为空");
                    Config config = getOtherPlatform();
                    if (config != null) {
                        loadPlatform(context, config, null, null, index);
                    } else {
                        if (type.equals("_natives")) {
                            nativeListener.onAdFailed("信息为空");
                        } else if (type.equals("_open")) {
                            spreadListener.onAdFailed("信息为空");
                        } else if (type.equals("_banner")) {
                            bannerListener.onAdFailed("信息为空");
                        } else if (type.equals("_insert")) {
                            insertListener.onAdFailed("信息为空");
                        }
                    }
                }
            }
        });
    }

    /**
     * Does nothing; display happens in the load callback for most types and in the no-argument
     * loadAd for inserts.
     */
    @Override
    public void showAd() {

    }

    @Override
    public void loadAd() {
        // Each view is non-null only after a successful insert load, so a call made before that
        // does nothing, and a view built by an earlier load is shown too.
        if (insertNativeView != null) {
            insertNativeView.show();
            insertManager.adapter = null;
        }
        if (insertVideoView != null) {
            insertVideoView.show();
            insertManager.adapter = null;
        }
    }

    /**
     * Maps each SDK ad to a NativeInfo with a 1-based position, only the first image URL, and null
     * when the icon or image list is missing; two ads give positions 1 and 2, and a null or empty
     * input gives an empty list.
     */
    final ArrayList<NativeInfo> convertAds(List<TTFeedAd> ad, Config config) {
        ArrayList<NativeInfo> lists = new ArrayList<>();
        if (ad != null && ad.size() > 0) {
            for (int i = 0; i < ad.size(); i++) {
                TTFeedAd adData = ad.get(i);
                NativeInfo info = new NativeInfo();
                info.setDescription(adData.getDescription());
                info.setIconUrl(adData.getIcon() != null ? adData.getIcon().getImageUrl() : null);
                info.setImgUrl(adData.getImageList() != null && !adData.getImageList().isEmpty() ? adData.getImageList().get(0).getImageUrl() : null);
                info.setTitle(adData.getTitle());
                info.setRation("ttzxr");
                info.setOrigin(adData);
                info.setmPosition(i + 1);
                info.setmBean(config);
                lists.add(info);
            }
        }
        return lists;
    }
}
