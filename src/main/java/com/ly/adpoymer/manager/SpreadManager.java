/*
 * Requests splash ads under the "_open" tag. request stores the caller's ViewGroup, registers the
 * listener and submits a ConfigRequest. handle maps the reply to a platform adapter that is given
 * that ViewGroup, or posts onAdFailed. A persisted boolean under "is_not_request_spread", read and
 * written through PreferenceUtil, is shared by request, handle and startSplashTimer. Whichever of
 * the config-error, parse-failure and timeout paths reports first sets it and silences the others
 * until the next request.
 */
package com.ly.adpoymer.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ly.adpoymer.adapter.BaiduAdapter;
import com.ly.adpoymer.adapter.BaiduNativeAdapter;
import com.ly.adpoymer.adapter.FmobiAdapter;
import com.ly.adpoymer.adapter.GdtAdAdapter;
import com.ly.adpoymer.adapter.MimoAdapter;
import com.ly.adpoymer.adapter.TtFeedAdapter;
import com.ly.adpoymer.adapter.ToutiaoAdapter;
import com.ly.adpoymer.adapter.ZxrAdAdapter;
import com.ly.adpoymer.config.AdConfig;
import com.ly.adpoymer.interfaces.SpreadListener;
import com.ly.adpoymer.model.ConfigResponseModel;
import com.ly.adpoymer.util.AdKeyReader;
import com.ly.adpoymer.util.ErrorReporter;
import com.ly.adpoymer.util.PreferenceUtil;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

//开屏管理
public class SpreadManager extends BaseAdManager {
    private static SpreadManager manager = null;
    /**
     * Set by each request call and read when handle builds an adapter, so a later request replaces
     * the container an earlier pending reply will use.
     */
    public ViewGroup viewGroup;

    private SpreadManager(Context context) {
        super(context);
    }

    public static SpreadManager getInstance(Context context) {
        if (manager == null) {
            manager = new SpreadManager(context);
        }
        return manager;
    }

    /**
     * Platform selection works as in the other managers. slot is not used; each adapter instead
     * receives the fixed final argument written in its branch. context must be an Activity for the
     * failure callbacks.
     */
    @Override
    protected void handle(final Context context, final String posId, final String result, final int slot) {
        if (TextUtils.isEmpty(result) || result.startsWith("http"))
            return;

        Activity activity = (Activity) context;
        ConfigResponseModel adItem = parseJson(result);
        if (adItem != null) {
            if (adItem.getCode() == 0) {
                String randomPlatform = getRandomPlatform(adItem);
                //拿对应广告平台的信息
                String mNetWork = "";
                // The last data entry whose uid matches the pick gives the platform id; no match
                // leaves it empty and reaches the no-platform branch.
                if (!randomPlatform.equals("")) {
                    for (int i = 0; i < adItem.getData().size(); i++) {
                        mNetWork = randomPlatform.equals(adItem.getData().get(i).getUid()) ? adItem.getData().get(i).getPlatformId() : mNetWork;
                    }
                }
                ConfigResponseModel.Config adcontent = getPlatFormBean(adItem, randomPlatform);
                if (mNetWork.equals("gdt")) {
                    // Every branch passes viewGroup as the container and null for the three
                    // arguments that follow the data list.
                    new GdtAdAdapter(context, posId, spreadListenerList.get(posId), "_open", adcontent, viewGroup, adItem.getData(), null, null, null, 0);
                } else if (mNetWork.equals("fmobi")) {
                    new FmobiAdapter(context, posId, spreadListenerList.get(posId), "_open", adcontent, viewGroup, adItem.getData(), null, null, null, 1);
                } else if (mNetWork.equals("zxr")) {
                    new ZxrAdAdapter(context, posId, spreadListenerList.get(posId), "_open", adcontent, viewGroup, adItem.getData(), null, null, null, 61);
                } else if (mNetWork.equals("bdzxr")) {
                    new BaiduNativeAdapter(context, posId, spreadListenerList.get(posId), "_open", adcontent, viewGroup, adItem.getData(), null, null, null, 1);
                } else if (mNetWork.equals("baidu")) {
                    new BaiduAdapter(context, posId, spreadListenerList.get(posId), "_open", adcontent, viewGroup, adItem.getData(), null, null, null, 1);
                } else if (mNetWork.equals("ttzxr")) {
                    new TtFeedAdapter(context, posId, spreadListenerList.get(posId), "_open", adcontent, viewGroup, adItem.getData(), null, null, null, 1);
                } else if (mNetWork.equals("toutiao")) {
                    new ToutiaoAdapter(context, posId, spreadListenerList.get(posId), "_open", adcontent, viewGroup, adItem.getData(), null, null, null, 1);
                } else if (mNetWork.equals("xiaomi")) {
                    new MimoAdapter(context, posId, spreadListenerList.get(posId), "_open", adcontent, viewGroup, adItem.getData(), null, null, null, 1);
                } else {
                    // This failure neither reads nor sets the preference flag, so it is posted
                    // even after a timeout has fired.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SpreadListener listener = spreadListenerList.get(posId);
                            listener.onAdFailed("无相应平台");
                        }
                    });
                }
            } else {
                // A true flag means a failure or timeout was already reported for this request, so
                // this path returns silently; otherwise it posts the failure and then sets the
                // flag.
                if (PreferenceUtil.getBoolean2(mContext, "is_not_request_spread")) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SpreadListener listener = spreadListenerList.get(posId);
                        listener.onAdFailed(adItem.getMsg() + ",请检查key是否配置正确");
                    }
                });
                PreferenceUtil.putBoolean2(mContext, "is_not_request_spread", true);
            }
        } else {
            // The same once-only guard applies to a reply that could not be parsed.
            if (PreferenceUtil.getBoolean2(mContext, "is_not_request_spread")) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SpreadListener listener = spreadListenerList.get(posId);
                    listener.onAdFailed("加载失败");
                }
            });
            PreferenceUtil.putBoolean2(mContext, "is_not_request_spread", true);
        }
    }

    public void init(AdConfig adConfig) {
        super.init(adConfig, AdKeyReader.getChannelKey(mContext), "_open");
    }

    /**
     * A context that isContextTrue rejects gets a failure posted through a main-looper Handler,
     * before the container or listener is stored. Otherwise the config request is submitted only
     * when setAdListener returns true. Exceptions are printed and reported.
     */
    public void request(final Context context, final String posId, ViewGroup view, SpreadListener listener) {
        try {
            if (!isContextTrue(context)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdFailed("android.app.Application cannot be cast to android.app.Activity");
                    }
                });
                return;
            }

            this.viewGroup = view;
            if (setAdListener(posId, "_open", listener)) {
                //发出广告请求
                httpConnect.getExecutor().execute(new ConfigRequest(context, this, posId, "_open", 0));
            }
            // The flag is reset whether or not a request was submitted, so failures left over from
            // an earlier request no longer silence this one.
            PreferenceUtil.putBoolean2(context, "is_not_request_spread", false);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance(context).reportException(e);
        }
    }

    /**
     * Resets the flag, then schedules one check 5000 ms later on a new single-thread
     * ScheduledThreadPoolExecutor. If nothing has set the flag by then, it posts "请求超时" on the
     * Activity's UI thread and sets the flag, so guarded config failures that arrive later stay
     * quiet.
     */
    private void startSplashTimer(final Context context, final String posId) {
        PreferenceUtil.putBoolean2(context, "is_not_request_spread", false);
        ScheduledThreadPoolExecutor timer = new ScheduledThreadPoolExecutor(1);
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                if (PreferenceUtil.getBoolean2(context, "is_not_request_spread")) {
                    return;
                }
                // The listener is fetched on the timer thread once the delay ends, not when the
                // timer is started.
                final SpreadListener adListener = spreadListenerList.get(posId);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adListener.onAdFailed("请求超时");
                    }
                });
                PreferenceUtil.putBoolean2(context, "is_not_request_spread", true);
            }
        }, 5000L, TimeUnit.MILLISECONDS);
    }
}
