/*
 * Process-wide singleton that holds SDK configuration and shared services: the app key, HTTPS and
 * test flags, screen metrics, context, registered ad unit ids, a lazily built HTTP cache, handlers
 * and the log scheduler. Callers get it through getInstance. context must be set before getCache
 * returns a cache, and logScheduler must be set before sendLogRequest does anything.
 * sendLogRequest fills a response-type log record, queues it on the scheduler and asks for an
 * immediate one-off send.
 */
package com.pelvaria.adhubsdk.internal;

import drabenix.engine.EnumType;
import drabenix.engine.LogRequestOuterClass;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.protobuf.ByteString;
import com.pelvaria.adhubsdk.internal.cache.CacheConfig;
import com.pelvaria.adhubsdk.internal.cache.HttpCache;
import com.pelvaria.adhubsdk.internal.cache.store.SizeLimitedCache;
import com.pelvaria.adhubsdk.internal.network.LogRequest;
import com.pelvaria.adhubsdk.internal.utilities.HaoboLog;
import com.pelvaria.adhubsdk.internal.utilities.StringUtil;
import com.pelvaria.adhubsdk.lance.HeartbeatListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public class DrabeNixManager {
    public static String usedAdUnitIdsKey = "USED_AD_UNIT_IDS_KEY";

    private static String TAG = "DrabeNixImpl";
    private static DrabeNixManager instance;

    public String appKey;
    public boolean useHttps = false; // 是否使用https进行请求
    public boolean testMode = false;

    public AdLogDispatcher logScheduler;
    public String sessionId = null;

    public HashMap<String, String> extras = new HashMap<>();

    /**
     * There is one set per ad type, and HashSet drops duplicate ids.
     */
    private HashSet<String> splashAdUnitIds = new HashSet<>();
    private HashSet<String> bannerAdUnitIds = new HashSet<>();
    private HashSet<String> interstitialAdUnitIds = new HashSet<>();
    private HashSet<String> nativeAdUnitIds = new HashSet<>();
    private HashSet<String> rewardedVideoAdUnitIds = new HashSet<>();


    public HashSet<String> usedAdUnitIds = new HashSet<>();

    private HttpCache cache;
    // 没有 context 时返回 null，否则按需创建缓存（50MB）
    public final HttpCache getCache() {
        if (context == null) {
            return null;
        }
        if (cache == null) {
            HttpCache.HttpCacheBuilder builder = new HttpCache.HttpCacheBuilder(context);
            builder.diskCache = new SizeLimitedCache(50L * 1024 * 1024);
            CacheConfig config = new CacheConfig(builder.context, builder.memoryCache, builder.diskCache, builder.downloader);
            cache = new HttpCache(config, (byte) 0);
        }
        return cache;
    }

    /**
     * The handler is created with the main looper explicitly, so building the singleton on a
     * background thread still binds it to the UI thread.
     */
    Handler mainHandler = new BackTaskHandler(this, Looper.getMainLooper());

    public Handler workerHandler = null;
    public HandlerThread workerThread = null;

    public boolean initialized = false;
    public boolean loggingEnabled = false;
    public float widthDp;
    public float heightDp;
    public DisplayMetrics displayMetrics;
    public Context context;

    /**
     * Does nothing when logScheduler is null. adnContent is copied into a protobuf ByteString, and
     * the close method is always recorded as false.
     */
    public final void sendLogRequest(EnumType.ReactType userClickAd, String extinfo, int displayTime, String adnID, String adnH5Content, byte[] adnContent) {
        if(this.logScheduler!=null){
            LogRequest logRequest = new LogRequest(logScheduler, logScheduler.config);
            // The filled flag keeps an already populated builder from being filled again; it is
            // set right after the fields are written.
            if (!logRequest.filled) {
                LogRequestOuterClass.AdnRespInfo adnRespInfo = LogRequestOuterClass.AdnRespInfo.newBuilder().setAdnID(adnID)
                        .setAdnH5Content(adnH5Content).setAdnAdContent(ByteString.copyFrom(adnContent)).build();
                LogRequestOuterClass.AdUserRespInfo userRespInfo = LogRequestOuterClass.AdUserRespInfo.newBuilder()
                        .setReactType(userClickAd).setExtInfo(extinfo).setDisplayTime(displayTime).setCloseMethod(false)
                        .setAdnResp(adnRespInfo).build();
                logRequest.requestBuilder.setLogType(EnumType.LogType.LOG_RESP).setAdUserRespInfo(userRespInfo);
                logRequest.filled = true;
            }
            // The request is queued before the zero-delay SendTask is scheduled, and
            // ensureScheduler runs before scheduler is dereferenced.
            logScheduler.requests.add(logRequest);
            HaoboLog.debug("Start sending an log request");
            logScheduler.ensureScheduler();
            HaoboLog.info("LogScheduler starting in single-use mode");
            logScheduler.scheduler.schedule(logScheduler.new SendTask(1), 0L, TimeUnit.SECONDS);
        }
    }

    /**
     * Finds the running process whose pid matches this one and compares its name with the
     * application package name, so it returns true only in the app's default process.
     */
    public static boolean isMainProcess(Context context) {
        int pid = android.os.Process.myPid();//获取当前进程ID
        String process = "";
        //获取Activity管理器对象，该对象可以获取当前任务信息
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //遍历系统的所有进程，若进程ID相同，则获取进程名字
        for (ActivityManager.RunningAppProcessInfo rap : mActivityManager.getRunningAppProcesses()) {
            if (rap.pid == pid) {
                process = rap.processName;
                break;
            }
        }
        return context.getApplicationInfo().packageName.equals(process);
    }

    public static DrabeNixManager getInstance() {
        // Locking on the class stops concurrent first calls from creating two instances.
        synchronized (DrabeNixManager.class) {
            if (instance == null) {
                instance = new DrabeNixManager();
            }
            return instance;
        }
    }

    public final void addAdUnitId(AdType2 type, String adUnitId) {
        // Empty ids are ignored. Types without a case here, such as PREFETCH, fall through the
        // switch and are not recorded.
        if(StringUtil.isEmpty(adUnitId)) return;
        switch (type) {
            case SPLASH:
                splashAdUnitIds.add(adUnitId);
                break;
            case BANNER:
                bannerAdUnitIds.add(adUnitId);
                break;
            case INTERSTITIAL:
                interstitialAdUnitIds.add(adUnitId);
                break;
            case REWARDEDVIDEO:
                rewardedVideoAdUnitIds.add(adUnitId);
                break;
            case NATIVE:
                nativeAdUnitIds.add(adUnitId);
                break;
        }
    }


    public final String getBaseUrl() {
        return useHttps ? System.getProperty("xxt.server", "http://127.0.0.1:8090/").replace("http:", "https:")
                : System.getProperty("xxt.server", "http://127.0.0.1:8090/");
    }

    /**
     * Example: 360 by 640 dp returns 640, whatever the orientation.
     */
    public final float getMaxDimension() {
        return Math.max(widthDp, heightDp);
    }

    public HeartbeatListener onlineTimeListener = new BackTaskCallback(this);

}
