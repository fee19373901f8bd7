/*
 * Shared base for the ad-type managers. It stores a static AdConfig, keeps listener maps keyed by
 * space id, fetches an ad distribution config from the server and hands the raw JSON to the
 * subclass's handle method on the main thread. A subclass calls init first so the listener maps
 * exist, then setAdListener, then runs a ConfigRequest on the requester's executor. ConfigRequest
 * either posts a cached response or sends a POST, and in both cases a HandleTask calls handle on
 * the main looper. Inside handle, subclasses use parseJson, getRandomPlatform and getPlatFormBean
 * to turn the JSON into one chosen platform config.
 */
package com.ly.adpoymer.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ly.adpoymer.config.AdConfig;
import com.ly.adpoymer.feed.ConfigCallbacks;
import com.ly.adpoymer.feed.HttpRequester;
import com.ly.adpoymer.interfaces.BannerListener;
import com.ly.adpoymer.interfaces.InsertListener;
import com.ly.adpoymer.interfaces.NativeListener;
import com.ly.adpoymer.interfaces.SpreadListener;
import com.ly.adpoymer.interfaces.VideoListener;
import com.ly.adpoymer.model.ConfigResponseModel;
import com.ly.adpoymer.util.AdLogger;
import com.ly.adpoymer.util.DeviceInfoBuilder;
import com.ly.adpoymer.util.PreferenceUtil;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdManager {
    /**
     * Static, so each new manager's constructor overwrites the context that every manager sees;
     * subclasses read it in init.
     */
    protected static Context mContext;
    /**
     * Static and shared by all managers, so the last init call decides the config mode that every
     * ConfigRequest reads.
     */
    private static AdConfig configuration = null;
    /**
     * True means no request of this kind is in progress. Failure paths set it back to true so that
     * a new request can start.
     */
    public static boolean isNotRequestBanner = true;
    public static boolean isNotRequestInsert = true;
    public static boolean isNotRequestVideo = true;
    /**
     * Listener maps are keyed by space id and stay null until init runs; setAdListener treats a
     * null map as "not initialized".
     */
    protected HashMap<String, BannerListener> bannerListenerList;
    protected HashMap<String, InsertListener> insertListenerList;
    protected HashMap<String, SpreadListener> spreadListenerList;
    protected HashMap<String, NativeListener> nativeListenerList;
    protected HashMap<String, VideoListener> videoListenerList;
    protected HashMap<String, ConfigResponseModel> adBannerList;
    protected HashMap<String, ConfigResponseModel> adInsertList;
    protected HashMap<String, ConfigResponseModel> adNativeList;
    protected HashMap<String, ConfigResponseModel> adSpreadList;
    protected HashMap<String, ConfigResponseModel> adVideoList;
    protected HttpRequester httpConnect;
    protected Handler handler = null;
    /**
     * Holds the single platform id passed to init, as a one-element array.
     */
    private String[] keySet;
    /**
     * Last response with status 0, written by requestConfig's callback; ConfigRequest reads
     * resultCache instead of this field.
     */
    String resultString = null;
    /**
     * Successful responses keyed by space id plus suffix, e.g. "123_video". It is a concurrent map
     * because ConfigRequest tasks run on the requester's executor.
     */
    private final Map<String, String> resultCache = new ConcurrentHashMap<String, String>();

    protected BaseAdManager(Context context) {
        this.mContext = context;
        httpConnect = HttpRequester.getInstance(context);
        if (this.handler == null) {
            // Main-looper handler that HandleTask is posted to, so handle runs on the UI thread.
            this.handler = new Handler(Looper.getMainLooper());
        }
    }

    protected void init(AdConfig config, String platformId, String suffix) {
        // Must run before any request: it fills in the default mode and publishes the config that
        // ConfigRequest reads.
        initEmptyParmars(config);
        Set<String> set = new HashSet<String>(Arrays.asList(platformId));
        keySet = new String[set.size()];
        set.toArray(keySet);
        // Each map is created only when null, so calling init again keeps the listeners and
        // configs already registered.
        if (this.adBannerList == null) {
            this.adBannerList = new HashMap<String, ConfigResponseModel>();
        }
        if (this.adInsertList == null) {
            this.adInsertList = new HashMap<String, ConfigResponseModel>();
        }
        if (this.adNativeList == null) {
            this.adNativeList = new HashMap<String, ConfigResponseModel>();
        }
        if (this.adSpreadList == null) {
            this.adSpreadList = new HashMap<String, ConfigResponseModel>();
        }
        if (this.adVideoList == null) {
            this.adVideoList = new HashMap<String, ConfigResponseModel>();
        }

        if (this.bannerListenerList == null) {
            this.bannerListenerList = new HashMap<String, BannerListener>();
        }
        if (this.insertListenerList == null) {
            this.insertListenerList = new HashMap<String, InsertListener>();
        }
        if (this.spreadListenerList == null) {
            this.spreadListenerList = new HashMap<String, SpreadListener>();
        }
        if (this.nativeListenerList == null) {
            this.nativeListenerList = new HashMap<String, NativeListener>();
        }
        if (this.videoListenerList == null) {
            this.videoListenerList = new HashMap<String, VideoListener>();
        }
    }

    /**
     * Mutates the caller's config: a null mode becomes "config_default", the mode that replays
     * cached responses.
     */
    private void initEmptyParmars(AdConfig config) {
        if (config.configMode == null) {
            config.configMode = "config_default";
        }
        this.configuration = config;
    }

    /**
     * Registers the listener under platformId in the map that matches the suffix and returns true.
     * If init has not created that map, the listener is told to initialize first and false is
     * returned; banner and insert also reset their request flag. An unknown suffix only logs. The
     * object must be the listener type for its suffix, or the cast throws ClassCastException.
     */
    protected boolean setAdListener(String platformId, String suffix, Object object) {
        if (suffix.equals("_banner")) {
            if (this.bannerListenerList == null) {
                isNotRequestBanner = true;
                ((BannerListener) object).onAdFailed("请初始化Banner配置");
                return false;
            } else {
                this.bannerListenerList.put(platformId, (BannerListener) object);
            }
        } else if (suffix.equals("_insert")) {
            if (this.insertListenerList == null) {
                isNotRequestInsert = true;
                ((InsertListener) object).onAdFailed("请初始化插屏配置");
                return false;
            } else {
                this.insertListenerList.put(platformId, (InsertListener) object);
            }
        } else if (suffix.equals("_open")) {
            if (this.spreadListenerList == null) {
                ((SpreadListener) object).onAdFailed("请初始化开屏配置");
                return false;
            } else {
                this.spreadListenerList.put(platformId, (SpreadListener) object);
            }
        } else if (suffix.equals("_natives")) {
            if (this.nativeListenerList == null) {
                ((NativeListener) object).onAdFailed("请初始化信息流配置");
                return false;
            } else {
                this.nativeListenerList.put(platformId, (NativeListener) object);
            }
        } else if (suffix.equals("_video")) {
            if (this.videoListenerList == null) {
                ((VideoListener) object).onAdFailed("请初始化视频配置");
                return false;
            } else {
                this.videoListenerList.put(platformId, (VideoListener) object);
            }
        } else {
            AdLogger.log("error suffix");
            return false;
        }
        return true;
    }

    /**
     * Builds a model from the server JSON: status becomes the code and message becomes the msg.
     * Config entries are read only when status is 0 and data is non-empty, and each field is
     * copied only when present. Every JSONException is caught, so the result is null if status is
     * missing, data is missing under status 0, or a present field cannot be read as its expected
     * type.
     */
    protected ConfigResponseModel parseJson(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            ConfigResponseModel configResponseModel = new ConfigResponseModel();
            int status = jsonObject.getInt("status");
            if (jsonObject.has("message")) {
                configResponseModel.setMsg(jsonObject.getString("message"));
            }
            configResponseModel.setCode(status);
            if (status == 0) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null && jsonArray.length() > 0) {
                    List<ConfigResponseModel.Config> configList = new ArrayList<ConfigResponseModel.Config>();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject configJson = jsonArray.getJSONObject(j);
                        ConfigResponseModel.Config config = new ConfigResponseModel.Config();
                        if (configJson.has("id")) {
                            config.setId(configJson.getInt("id"));

                        }
                        if (configJson.has("adxPlatformId")) {
                            config.setAdxPlatformId(configJson.getString("adxPlatformId"));
                        }
                        if (configJson.has("spaceId")) {
                            config.setSpaceId(configJson.getString("spaceId"));
                        }
                        if (configJson.has("platformId")) {
                            config.setPlatformId(configJson.getString("platformId"));
                        }

                        if (configJson.has("priority")) {
                            config.setPriority(configJson.getInt("priority"));
                        }
                        if (configJson.has("uid")) {
                            config.setUid(configJson.getString("uid"));
                        }
                        if (configJson.has("status")) {
                            config.setStatus(configJson.getInt("status"));
                        }
                        if (configJson.has("drawType")) {
                            config.setDrawType(configJson.getInt("drawType"));
                        }

                        if (configJson.has("circleRate")) {
                            config.setCircleRate(configJson.getDouble("circleRate"));
                        }

                        if (configJson.has("width")) {
                            config.setWidth(configJson.getInt("width"));
                        }

                        if (configJson.has("height")) {
                            config.setHeight(configJson.getInt("height"));
                        }

                        if (configJson.has("appId")) {
                            config.setAppId(configJson.getString("appId"));
                        }
                        if (configJson.has("adSpaceId")) {
                            config.setAdSpaceId(configJson.getString("adSpaceId"));
                        }
                        if (configJson.has("deliveryWeight")) {
                            config.setDeliveryWeight(configJson.getInt("deliveryWeight"));
                        }

                        if (configJson.has("templateDrawSwitch")) {
                            config.setTemplateDrawSwitch(configJson.getBoolean("templateDrawSwitch"));
                        }

                        if (configJson.has("templateDrawType")) {
                            config.setTemplateDrawType(configJson.getInt("templateDrawType"));
                        }

                        if (configJson.has("tcr")) {
                            config.setTcr(configJson.getBoolean("tcr"));
                        }
                        if (configJson.has("tct")) {
                            config.setTct(configJson.getInt("tct"));
                        }
                        if (configJson.has("rt")) {
                            config.setRt(configJson.getInt("rt"));
                        }
                        if (configJson.has("rc")) {
                            config.setRc(configJson.getInt("rc"));
                        }

                        if (configJson.has("packageName")) {
                            config.setPackageName(configJson.getString("packageName"));
                        }

                        if (configJson.has("packageVerification")) {
                            config.setPackageVerification(configJson.getBoolean("packageVerification"));
                        }

                        if (configJson.has("craType")) {
                            config.setCraType(configJson.getInt("craType"));
                        }
                        configList.add(config);
                    }
                    configResponseModel.setData(configList);
                }
            }
            return configResponseModel;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Makes a weighted random pick of a config uid by deliveryWeight. Weights go into a map keyed
     * by uid, so a repeated uid keeps only its last weight. Example: weights A=2 and B=3 give a
     * sum of 5 and a draw from 1 to 5; if A is iterated first, draws 1-2 pick A and 3-5 pick B. A
     * zero sum returns the first config's uid, and a null or empty list returns "".
     */
    protected String getRandomPlatform(ConfigResponseModel data) {
        List<ConfigResponseModel.Config> configList = data.getData();
        if (configList != null && configList.size() > 0) {
            Map<String, Integer> map = new HashMap<String, Integer>();
            for (int i = 0; i < configList.size(); i++) {
                ConfigResponseModel.Config config = configList.get(i);
                map.put(config.getUid(), config.getDeliveryWeight());
            }
            Integer sum = 0;
            for (Integer value : map.values()) {
                sum += value;
            }
            Integer value = 0;
            if (sum > 0) {
                value = new Random().nextInt(sum) + 1;

            } else {
                AdLogger.log("getRandomPlatform  sum is 0");
                return configList.get(0).getUid();
            }
            // Weighted pick: the entry whose weight takes the drawn value to zero or below wins
            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                value -= entry.getValue();
                if (value <= 0) {
                    AdLogger.log("getRandomPlatform  " + entry.getKey());
                    return entry.getKey();
                }
            }
            AdLogger.log("getRandomPlatform  is \"\"");
            return "";
        } else {
            AdLogger.log("getRandomPlatform  is \"\"");
            return "";
        }
    }

    /**
     * Returns the first config whose uid equals the given one, or null when none does, for example
     * for the "" that getRandomPlatform returns on empty input. Expects data.getData() to be
     * non-null.
     */
    protected ConfigResponseModel.Config getPlatFormBean(ConfigResponseModel data, String randomPlatformUid) {
        ConfigResponseModel.Config adConfig = null;
        List<ConfigResponseModel.Config> configList = data.getData();
        for (int i = 0; i < configList.size(); i++) {
            ConfigResponseModel.Config config = configList.get(i);
            if (config.getUid().equals(randomPlatformUid)) {
                adConfig = config;
                break;
            }
        }
        return adConfig;
    }


    /**
     * Receives the raw response, or its cached copy, on the main thread; requestType is passed
     * through unchanged from ConfigRequest.
     */
    protected abstract void handle(Context context, String spaceId, String param, int requestType);

    // Every context is accepted
    protected boolean isContextTrue(Context context) {
        return true;
    }

    /**
     * Runnable for the requester's executor that obtains the config for one space id and suffix
     * and then posts a HandleTask. It is an inner class, so it shares the outer manager's cache
     * and listener maps.
     */
    public class ConfigRequest implements Runnable {

        BaseAdManager manager;
        WeakReference managerRef;
        String spaceId;
        Context context;
        String suffix;
        private String cacheKey;
        int requestType;

        public ConfigRequest(Context context, BaseAdManager manager, String spaceId, String suffix, int requestType) {
            this.manager = manager;
            this.context = context;
            managerRef = new WeakReference(manager);
            this.spaceId = spaceId;
            this.suffix = suffix;
            this.requestType = requestType;
        }

        @Override
        public final synchronized void run() {
            // Cache key, e.g. space "123" with "_video" gives "123_video".
            cacheKey = spaceId + suffix;

            // "config_everytime" always fetches. "config_default" fetches until a response is
            // stored, then replays it. Stored responses are kept per space id and suffix. Any
            // other mode does nothing, and no listener is called.
            if ("config_everytime".equals(configuration.configMode)) {
                AdLogger.log("configuration is everytime");
                requestConfig();
            } else if ("config_default".equals(configuration.configMode)) {
                String cached = resultCache.get(cacheKey);
                if (cached == null) {
                    AdLogger.log("configuration is default and resultString is null");
                    requestConfig();
                } else {
                    AdLogger.log("configuration is default and resultString not null");
                    // Replays the stored response on the main thread without a network call.
                    manager.handler.post(new HandleTask((BaseAdManager) managerRef.get(), context, spaceId, cached, requestType));

                }
            }

        }

        /**
         * Sends a POST with the device info as the "cp" parameter and a JSON content type. The
         * base URL comes from the "xxt.server" system property, with a built-in default, and the
         * space id goes in the query string. Fetch errors go to the listener field below.
         */
        private void requestConfig() {
            Map<String, String> param = new HashMap<String, String>();
            param.put("cp", DeviceInfoBuilder.buildDeviceInfo(context).toString());
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("content-type", "application/json;charset=utf-8");
            httpConnect.getExecutor().execute(httpConnect.newTask(System.getProperty("xxt.server", "http://127.0.0.1:8090/") + "v2/distribute?spaceId=" + spaceId, "post", param, headers, false, new ConfigCallbacks.ConfigResponseListener() {
                @Override
                public void onResponse(String s) {
                    AdLogger.log(s);

                    // The response is handed to handle before it is cached, so the caller gets it
                    // even when its status is not 0.
                    manager.handler.post(new HandleTask((BaseAdManager) managerRef.get(), context, spaceId, s, requestType));
                    // Only responses with status 0 are stored, so a failed response is fetched
                    // again on the next request in default mode.
                    ConfigResponseModel model = s == null ? null : parseJson(s);
                    if (model != null && model.getCode() == 0) {
                        resultCache.put(cacheKey, s);
                        resultString = s;
                    }
                }
            }, listener));
        }

        /**
         * When a fetch fails, tells the listener registered for this space id, if any. Banner and
         * insert also reset their request flag. For open, the failure is reported only while the
         * stored "is_not_request_spread" preference is false; the preference is then set, so later
         * open failures are not reported here.
         */
        ConfigCallbacks.ErrorListener listener = new ConfigCallbacks.ErrorListener() {
            @Override
            public void onError(String errorInfo) {
                if (suffix.equals("_banner")) {
                    if (bannerListenerList.containsKey(spaceId)) {
                        isNotRequestBanner = true;
                        bannerListenerList.get(spaceId).onAdFailed("banner acquire config failure");
                    }
                } else if (suffix.equals("_insert")) {
                    if (insertListenerList.containsKey(spaceId)) {
                        isNotRequestInsert = true;
                        insertListenerList.get(spaceId).onAdFailed("insert acquire config failure");
                    }
                } else if (suffix.equals("_open")) {
                    if (!PreferenceUtil.getBoolean2(context, "is_not_request_spread")) {
                        if (spreadListenerList.containsKey(spaceId)) {
                            spreadListenerList.get(spaceId).onAdFailed("sperad acquire config failure");
                        }
                        PreferenceUtil.putBoolean2(context, "is_not_request_spread", true);
                    }
                } else if (suffix.equals("_natives")) {
                    if (nativeListenerList.containsKey(spaceId)) {
                        nativeListenerList.get(spaceId).onAdFailed("native acquire config failure");
                    }
                } else if (suffix.equals("_video")) {
                    if (videoListenerList.containsKey(spaceId)) {
                        videoListenerList.get(spaceId).onAdFailed("video acquire config failure");
                    }
                } else {
                    AdLogger.log("error suffix");
                }
            }
        };
    }

    /**
     * Main-thread task that passes a config response to the manager's handle method. It is static,
     * so it holds no link to a ConfigRequest.
     */
    public static class HandleTask implements Runnable {
        private String key;
        private Context context;
        private BaseAdManager manager;
        private String config;
        private SoftReference verifyRef;
        private int requestType;

        public HandleTask(BaseAdManager manager, Context context, String spaceId, String config, int requestType) {
            this.key = spaceId;
            this.manager = manager;
            this.context = context;
            this.verifyRef = new SoftReference(manager);
            this.config = config;
            this.requestType = requestType;
        }

        @Override
        public final void run() {

            // Reads the manager through the soft reference and does nothing if that reference is
            // null.
            BaseAdManager m = (BaseAdManager) verifyRef.get();
            if (m != null) {
                m.handle(context, key, config, requestType);
            }
        }
    }
}
