/*
 * Singleton rewarded-video manager that registers a VideoListener and runs the base class config
 * fetch. When the weighted pick lands on a "toutiao" config, it builds a ToutiaoAdapter for it;
 * any other outcome fails the listener on the UI thread and clears the in-progress flag. Reward
 * details given to the longer request overload are stored on the singleton and copied into the
 * chosen config inside handle. init must run before request, otherwise setAdListener reports that
 * the video config is not initialized.
 */
package com.ly.adpoymer.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ly.adpoymer.adapter.AdPlatformLoader;
import com.ly.adpoymer.adapter.ToutiaoAdapter;
import com.ly.adpoymer.config.AdConfig;
import com.ly.adpoymer.interfaces.VideoListener;
import com.ly.adpoymer.model.ConfigResponseModel;
import com.ly.adpoymer.util.AdKeyReader;
import com.ly.adpoymer.util.AdLogger;
import com.ly.adpoymer.util.ErrorReporter;

public class VideoManager extends BaseAdManager {

    private static VideoManager videoManager;
    private Context context;
    public AdPlatformLoader adapter = null;

    private String RewardName, UserId;
    private int Videotype, RewardAmount;

    private VideoManager(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Lazily creates one instance; the context from the first call is the one kept.
     */
    public static VideoManager getInstance(Context context) {
        if (videoManager == null) {
            videoManager = new VideoManager(context);
        }
        return videoManager;
    }

    /**
     * Starts a request only when no video request is in progress; otherwise it only logs, and the
     * listener is not called. The flag is cleared here and set back to true by the failure paths
     * in handle.
     */
    public void request(Context context, String spaceId, VideoListener videoListener) {
        if (!isNotRequestVideo) {

            AdLogger.log("is request video ");
        } else {
            isNotRequestVideo = false;
            if (isContextTrue(context)) {
                if (setAdListener(spaceId, "_video", videoListener)) {

                    httpConnect.getExecutor().execute(new ConfigRequest(context, this, spaceId, "_video", 1));
                }
            } else {
                isNotRequestVideo = true;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        videoListener.onAdFailed("android.app.Application cannot be cast to android.app.Activity");
                    }
                });
            }
        }
    }

    /**
     * Same flow, but first stores reward name, user id, type and amount for handle to copy into a
     * toutiao config. It neither checks nor sets the in-progress flag, and any exception is
     * printed and then reported through ErrorReporter.
     */
    public void request(Context context, String spaceId, String RewardName, String UserId, int Videotype, int RewardAmount, VideoListener videoListener) {
        try {
            this.RewardName = RewardName;
            this.UserId = UserId;
            this.Videotype = Videotype;
            this.RewardAmount = RewardAmount;
            if (isContextTrue(context)) {
                if (setAdListener(spaceId, "_video", videoListener)) {
                    httpConnect.getExecutor().execute(new ConfigRequest(context, this, spaceId, "_video", 1));
                }
            } else {
                isNotRequestVideo = true;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        videoListener.onAdFailed("android.app.Application cannot be cast to android.app.Activity");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance(context).reportException(e);
        }
    }

    @Override
    protected void handle(final Context context, final String spaceId, String param, int requestType) {
        // An empty response, or one starting with "http", is skipped without calling the listener.
        if (!TextUtils.isEmpty(param) && !param.startsWith("http")) {
            // Requires an Activity context, because failure callbacks go through runOnUiThread.
            final Activity activity = (Activity) context;
            final ConfigResponseModel model = parseJson(param);

            if (model != null) {
                if (model.getCode() == 0) {
                    String randomPlatformUid = getRandomPlatform(model);
                    String platFormID = "";
                    // Takes the platform id of the last config whose uid matches, while
                    // getPlatFormBean below returns the first match.
                    if (!randomPlatformUid.equals("")) {
                        for (int i = 0; i < model.getData().size(); i++) {
                            ConfigResponseModel.Config config = model.getData().get(i);
                            if (randomPlatformUid.equals(config.getUid())) {
                                platFormID = config.getPlatformId();
                            }
                        }
                    }
                    ConfigResponseModel.Config adConfig = getPlatFormBean(model, randomPlatformUid);

                    // Only the toutiao platform is handled. adConfig is non-null here because
                    // platFormID was taken from a config with this uid.
                    if (platFormID.equals("toutiao")) {
                        adConfig.setVideoRewardName(RewardName);
                        adConfig.setVideoUserId(UserId);
                        adConfig.setVideoType(Videotype);
                        adConfig.setVideoRewardAmount(RewardAmount);
                        new ToutiaoAdapter(context, spaceId, videoListenerList.get(spaceId), "_video", adConfig, null, model.getData(), null, this, null, requestType);
                    } else {
                        isNotRequestVideo = true;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                videoListenerList.get(spaceId).onAdFailed("加载失败");
                            }
                        });
                    }
                } else {
                    isNotRequestVideo = true;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoListenerList.get(spaceId).onAdFailed(model.getMsg() + ",请检查key是否配置正确");
                        }
                    });
                }
            } else {
                isNotRequestVideo = true;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoListenerList.get(spaceId).onAdFailed("加载失败");
                    }
                });

            }

        }
    }

    /**
     * Uses the channel key read from the static context as the platform id.
     */
    public void init(AdConfig configuration) {
        super.init(configuration, AdKeyReader.getChannelKey(mContext), "_video");
    }


    public void showAd() {
        if (adapter != null) {
            adapter.loadAd();

        }
    }

    /**
     * Ready just means an adapter is set; nothing else is checked.
     */
    public boolean isReady() {
        boolean isReady = false;
        if (adapter != null) {
            AdLogger.log("adapter not null , is " + adapter);

            isReady = true;

        } else {
            AdLogger.log("adpter is null");

        }
        return isReady;
    }

    /**
     * Dropping the adapter makes isReady return false and makes showAd do nothing until an adapter
     * is set again.
     */
    public void onDestory() {
        if (adapter != null) {
            adapter = null;

        }
    }

}
