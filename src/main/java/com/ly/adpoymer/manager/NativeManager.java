/*
 * Requests native ads through the same config flow as the other managers, under the "_natives"
 * tag. requestAd registers the listener and submits a ConfigRequest to the shared executor. handle
 * maps the JSON reply to one of six platform adapters or posts onAdFailed on the UI thread. One
 * lazily created instance owns the native listener map.
 */
package com.ly.adpoymer.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ly.adpoymer.adapter.BaiduAdapter;
import com.ly.adpoymer.adapter.BaiduNativeAdapter;
import com.ly.adpoymer.adapter.FmobiAdapter;
import com.ly.adpoymer.adapter.GdtAdAdapter;
import com.ly.adpoymer.adapter.TtFeedAdapter;
import com.ly.adpoymer.adapter.ToutiaoAdapter;
import com.ly.adpoymer.config.AdConfig;
import com.ly.adpoymer.feed.AdPopupManager;
import com.ly.adpoymer.interfaces.NativeListener;
import com.ly.adpoymer.model.ConfigResponseModel;
import com.ly.adpoymer.util.AdKeyReader;
import com.ly.adpoymer.util.ErrorReporter;

//原生管理类
public class NativeManager extends BaseAdManager {
    /**
     * Created on the first getInstance call; contexts passed to later calls are not used.
     */
    private static NativeManager manager = null;

    private NativeManager(Context context) {
        super(context);
    }

    public static NativeManager getInstance(Context context) {
        if (manager == null) {
            manager = new NativeManager(context);
        }
        return manager;
    }

    public void init(AdConfig adConfig) {
        super.init(adConfig, AdKeyReader.getChannelKey(mContext), "_natives");
    }

    /**
     * context must be an Activity: the cast happens before parsing, and every failure callback is
     * posted through it.
     */
    @Override
    protected void handle(final Context context, final String posId, final String result, int slotWidth) {
        // Empty replies and replies starting with "http" return without any callback.
        if (TextUtils.isEmpty(result) || result.startsWith("http"))
            return;

        Activity activity = (Activity) context;
        ConfigResponseModel adItem = parseJson(result);
        if (adItem != null) {
            if (adItem.getCode() == 0) {
                //获取随机平台SDK
                String randomPlatform = getRandomPlatform(adItem);
                //拿对应广告平台的信息
                String mNetWork = "";
                // The last data entry whose uid equals the picked uid supplies the platform id. An
                // empty pick or no match leaves mNetWork empty and leads to the no-platform
                // failure.
                if (!randomPlatform.equals("")) {
                    for (int i = 0; i < adItem.getData().size(); i++) {
                        mNetWork = randomPlatform.equals(adItem.getData().get(i).getUid()) ? adItem.getData().get(i).getPlatformId() : mNetWork;
                    }
                }
                ConfigResponseModel.Config adcontent = getPlatFormBean(adItem, randomPlatform);
                // Only six platform ids are handled here. Ids the insert and splash managers also
                // accept, such as "zxr" and "xiaomi", fall to the no-platform failure. Adapters
                // receive null where the insert manager passes itself, plus the caller's
                // slotWidth.
                if (mNetWork.equals("gdt")) {
                    new GdtAdAdapter(context, posId, nativeListenerList.get(posId), "_natives", adcontent, null, adItem.getData(), null, null, null, slotWidth);
                } else if (mNetWork.equals("fmobi")) {
                    new FmobiAdapter(context, posId, nativeListenerList.get(posId), "_natives", adcontent, null, adItem.getData(), null, null, null, slotWidth);
                }  else if (mNetWork.equals("bdzxr")) {
                    new BaiduNativeAdapter(context, posId, nativeListenerList.get(posId), "_natives", adcontent, null, adItem.getData(), null, null, null, slotWidth);
                } else if (mNetWork.equals("baidu")) {
                    new BaiduAdapter(context, posId, nativeListenerList.get(posId), "_natives", adcontent, null, adItem.getData(), null, null, null, slotWidth);
                } else if (mNetWork.equals("ttzxr")) {
                    new TtFeedAdapter(context, posId, nativeListenerList.get(posId), "_natives", adcontent, null, adItem.getData(), null, null, null, slotWidth);
                } else if (mNetWork.equals("toutiao")) {
                    new ToutiaoAdapter(context, posId, nativeListenerList.get(posId), "_natives", adcontent, null, adItem.getData(), null, null, null, slotWidth);
                } else {
                    // Unlike the insert manager, these failure paths set no request flag.
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            NativeListener listener = nativeListenerList.get(posId);
                            listener.onAdFailed("无相应平台");
                        }
                    });
                }

            } else {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        NativeListener listener = nativeListenerList.get(posId);
                        // A non-zero code reports the server message plus a hint to check the key.
                        listener.onAdFailed(adItem.getMsg() + ",请检查key是否配置正确");
                    }
                });
            }
        } else {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    NativeListener listener = nativeListenerList.get(posId);
                    listener.onAdFailed("加载失败");
                }
            });
        }
    }

    /**
     * Width comes before the listener here, the reverse of InsertManager.requestAd. The result of
     * setAdListener is ignored and the context is not checked, so the config request is submitted
     * on every call unless an exception is thrown; exceptions are printed and reported.
     */
    public void requestAd(final Context context, final String posId, int width, NativeListener listener) {
        try {
            AdPopupManager.getInstance(context).requestAds(context);
            //记录回调接口
            setAdListener(posId, "_natives", listener);
            //发出广告请求
            httpConnect.getExecutor().execute(new ConfigRequest(context, this, posId, "_natives", width));
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance(context).reportException(e);
        }
    }
}
