/*
 * Requests interstitial ads for an ad position. requestAd checks the context, registers the
 * listener under the "_insert" tag and submits a ConfigRequest to the shared executor. handle
 * turns a JSON config reply into one platform adapter or into a failure callback. A single lazily
 * created instance holds the listener map, the isNotRequestInsert flag and the public adapter
 * field that showAd, isReady and destoryAd read. The "_insert" tag given to init, setAdListener,
 * ConfigRequest and every adapter must stay the same string.
 */
package com.ly.adpoymer.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ly.adpoymer.adapter.AdPlatformLoader;
import com.ly.adpoymer.adapter.BaiduAdapter;
import com.ly.adpoymer.adapter.BaiduNativeAdapter;
import com.ly.adpoymer.adapter.FmobiAdapter;
import com.ly.adpoymer.adapter.GdtAdAdapter;
import com.ly.adpoymer.adapter.MimoAdapter;
import com.ly.adpoymer.adapter.TtFeedAdapter;
import com.ly.adpoymer.adapter.ToutiaoAdapter;
import com.ly.adpoymer.adapter.ZxrAdAdapter;
import com.ly.adpoymer.config.AdConfig;
import com.ly.adpoymer.feed.AdPopupManager;
import com.ly.adpoymer.interfaces.InsertListener;
import com.ly.adpoymer.model.ConfigResponseModel;
import com.ly.adpoymer.util.AdKeyReader;
import com.ly.adpoymer.util.AdLogger;
import com.ly.adpoymer.util.ErrorReporter;

public class InsertManager extends BaseAdManager {
    /**
     * Filled on the first getInstance call and reused afterwards, so only the first caller's
     * Context reaches the constructor.
     */
    private static InsertManager manager = null;
    /**
     * Public so other code can assign it; this class only ever clears it, and showAd, isReady and
     * destoryAd depend solely on whether it is null.
     */
    public AdPlatformLoader adapter = null;

    private InsertManager(Context context) {
        super(context);
    }

    public static InsertManager getInstance(Context context) {
        if (manager == null) {
            manager = new InsertManager(context);
        }
        return manager;
    }

    /**
     * context must be an Activity, because it is cast before parsing and every failure callback is
     * posted through its runOnUiThread. Each non-empty reply ends either in one adapter being
     * constructed or in onAdFailed with one of three messages.
     */
    @Override
    protected void handle(final Context context, final String posId, final String result, int slotWidth) {
        // An empty reply, or one beginning with "http", returns without calling the listener at
        // all.
        if (TextUtils.isEmpty(result) || result.startsWith("http"))
            return;

        Activity activity = (Activity) context;
        ConfigResponseModel adItem = parseJson(result);
        if (adItem != null) {
            if (adItem.getCode() == 0) {
                String randomPlatform = getRandomPlatform(adItem);
                //拿对应广告平台的信息
                String mNetWork = "";
                // The loop scans every data entry and keeps the platform id of the last one whose
                // uid equals the pick. For example, entries (u1, p1) and (u2, p2) with pick u2
                // leave mNetWork as p2. An empty pick or no match leaves it empty, which leads to
                // the no-platform failure.
                if (!randomPlatform.equals("")) {
                    for (int i = 0; i < adItem.getData().size(); i++) {
                        mNetWork = randomPlatform.equals(adItem.getData().get(i).getUid()) ? adItem.getData().get(i).getPlatformId() : mNetWork;
                    }
                }
                ConfigResponseModel.Config adcontent = getPlatFormBean(adItem, randomPlatform);
                // Every branch passes this manager and the caller's slotWidth along with the
                // chosen Config bean; an unknown platform id falls to the final else.
                if (mNetWork.equals("gdt")) {
                    new GdtAdAdapter(context, posId, insertListenerList.get(posId), "_insert", adcontent, null, adItem.getData(), this, null, null, slotWidth);
                } else if (mNetWork.equals("fmobi")) {
                    new FmobiAdapter(context, posId, insertListenerList.get(posId), "_insert", adcontent, null, adItem.getData(), this, null, null, slotWidth);
                } else if (mNetWork.equals("zxr")) {
                    new ZxrAdAdapter(context, posId, insertListenerList.get(posId), "_insert", adcontent, null, adItem.getData(), this, null, null, slotWidth);
                } else if (mNetWork.equals("bdzxr")) {
                    new BaiduNativeAdapter(context, posId, insertListenerList.get(posId), "_insert", adcontent, null, adItem.getData(), this, null, null, slotWidth);
                } else if (mNetWork.equals("baidu")) {
                    new BaiduAdapter(context, posId, insertListenerList.get(posId), "_insert", adcontent, null, adItem.getData(), this, null, null, slotWidth);
                } else if (mNetWork.equals("ttzxr")) {
                    new TtFeedAdapter(context, posId, insertListenerList.get(posId), "_insert", adcontent, null, adItem.getData(), this, null, null, slotWidth);
                } else if (mNetWork.equals("toutiao")) {
                    new ToutiaoAdapter(context, posId, insertListenerList.get(posId), "_insert", adcontent, null, adItem.getData(), this, null, null, slotWidth);
                } else if (mNetWork.equals("xiaomi")) {
                    new MimoAdapter(context, posId, insertListenerList.get(posId), "_insert", adcontent, null, adItem.getData(), this, null, null, slotWidth);
                } else {
                    isNotRequestInsert = true;
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // The listener is looked up when the Runnable runs on the UI thread,
                            // not when it is posted.
                            InsertListener listener = insertListenerList.get(posId);
                            listener.onAdFailed("无相应平台");
                        }
                    });
                }

            } else {
                isNotRequestInsert = true;
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        InsertListener listener = insertListenerList.get(posId);
                        // A non-zero code reports the server's message plus a hint to check the
                        // key.
                        listener.onAdFailed(adItem.getMsg() + ",请检查key是否配置正确");
                    }
                });
            }
        } else {
            isNotRequestInsert = true;
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    InsertListener listener = insertListenerList.get(posId);
                    listener.onAdFailed("加载失败");
                }
            });
        }
    }

    /**
     * AdPopupManager.requestAds runs first, even when the context check then fails. Exceptions are
     * printed and reported, never rethrown.
     */
    public void requestAd(final Context context, final String posId, InsertListener listener, int width) {
        try {
            AdPopupManager.getInstance(context).requestAds(context);
            if (!isContextTrue(context)) {
                isNotRequestInsert = true;
                // The failure goes through a main-looper Handler, which needs no Activity, and the
                // method returns before any listener is registered.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdFailed("android.app.Application cannot be cast to android.app.Activity");
                    }
                });
                return;
            }

            // The config request is submitted only when setAdListener returns true; the width
            // travels with it.
            if (setAdListener(posId, "_insert", listener)) {
                //发出广告请求
                httpConnect.getExecutor().execute(new ConfigRequest(context, this, posId, "_insert", width));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance(context).reportException(e);
        }
    }

    /**
     * 初始化
     *
     * @param adConfig 自定义参数
     */
    public void init(AdConfig adConfig) {
        super.init(adConfig, AdKeyReader.getChannelKey(mContext), "_insert");
    }

    /**
     * 显示
     */
    public void showAd() {
        // Does nothing until the adapter field is set; otherwise it marks isNotRequestInsert and
        // asks the adapter to load.
        if (adapter != null) {
            isNotRequestInsert = true;
            adapter.loadAd();
        }
    }

    /**
     * 销毁
     */
    public void destoryAd() {
        if (adapter != null) {
            // Only drops the reference, calling nothing on the adapter, so isReady reports false
            // afterwards.
            adapter = null;
        }
    }

    /**
     * 是否准备好
     *
     * @return adapter 不为空时为 true
     */
    public boolean isReady() {
        boolean is_ready = false;
        if (adapter != null) {
            is_ready = true;
            AdLogger.log("adapter not null , is " + adapter);
        } else {
            AdLogger.log("adpter is null");
            is_ready = false;
        }
        return is_ready;
    }
}
