/*
 * Shows a splash ad again when the app returns from the background. MyApplication.onTrimMemory
 * sets inBackground and a timestamp when the UI is hidden. The first activity resumed afterwards
 * clears the flag; if the stored ad's image is cached and the time away exceeds the configured
 * minutes, it reports the ad to the server and opens CountDownActivity from that activity. Every
 * other lifecycle callback is empty.
 */
package com.alnevex.xxtuincom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alnevex.xxtuincom.data.api.BaseRequest;
import com.alnevex.xxtuincom.data.api.HttpDataController;
import com.alnevex.xxtuincom.data.request.SendAdShowCount;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.data.resultData.AppConfigResult;
import com.alnevex.xxtuincom.sharePreference.AppPreference;
import com.alnevex.xxtuincom.ui.CountDownActivity;

import java.io.File;
import java.util.List;

final class AdLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    final MyApplication application;

    AdLifecycleCallbacks(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (application.inBackground) {
            // Cleared before any checks, so a missing image or a short absence still uses up this
            // return, and later resumes do nothing.
            application.inBackground = false;
            //在后台停留超过配置的超时时间（分钟）后重新展示广告
            final AdvertisementResult advertisementResult = AppPreference.getInstance().getSwitchSortAd();
            if (advertisementResult != null && !TextUtils.isEmpty(advertisementResult.pic)) {
                final String[] split = advertisementResult.pic.split("/");
                // The last path segment names the cached file, e.g. pic "img/ads/a.jpg" gives
                // "a.jpg"; a pic without slashes is used whole.
                final String fileName = split[split.length - 1];

                //有缓存的图片可以提前打开
                File file = new File(activity.getCacheDir().getAbsolutePath() + "/" + fileName);
                if (file.exists()) {
                    // The default of one minute applies when no configs are stored or none has the
                    // key; the loop does not stop at a match, so the last "advertise.timeout"
                    // entry wins.
                    int timeout = 1;
                    final List<AppConfigResult> configResults = AppPreference.getInstance().getAppConfigs();
                    if (configResults == null || configResults.size() <= 0) {
                    } else {
                        for (AppConfigResult appConfigResult : configResults) {
                            if ("advertise.timeout".equals(appConfigResult.key)) {
                                timeout = Integer.valueOf(appConfigResult.value);
                            }
                        }
                    }
                    // Minutes are converted to milliseconds: timeout 5 gives 300000, so a 4-minute
                    // absence shows nothing and a 6-minute one shows the ad.
                    if (System.currentTimeMillis() - application.backgroundTimeMillis >
                            (timeout * 1000 * 60)) {
                        try {
                            final SendAdShowCount sendAdShowCount = new SendAdShowCount();
                            sendAdShowCount.adid = String.valueOf(advertisementResult.id);
                            final BaseRequest<SendAdShowCount> baseRequest = new BaseRequest<>(sendAdShowCount);
                            HttpDataController.getInstance().httpWebDataAsyn("system/advertise/actionClick",
                                    baseRequest, Object.class, null);

                            // isBrowser is passed as a boolean, true for any nonzero value.
                            CountDownActivity.start(activity, true, advertisementResult.countDown, advertisementResult.isBrowser != 0,
                                    advertisementResult.url, String.valueOf(advertisementResult.id), advertisementResult.type, fileName);
                        } catch (Exception e) {
                            // A failure in the request or in starting the activity is only
                            // printed, and the resume proceeds normally.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
