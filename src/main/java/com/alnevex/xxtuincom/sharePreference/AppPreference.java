/*
 * Singleton store over the "AppPreference" file that caches app configs, advertisement lists,
 * notices, two single ads and a few boolean flags. List getters read a JSON string, parse it with
 * the application's shared Gson and a TypeToken subclass, and fall back to a new empty list when
 * the string is empty or parsing throws. Every saver here serializes with the same Gson and calls
 * apply() itself, so the write is queued and the caller needs no extra step. All conversion goes
 * through MyApplication.getInstance().gson, so that must be ready before any getter or saver runs.
 */
package com.alnevex.xxtuincom.sharePreference;

import com.alnevex.nutil.base.app.BaseAppPreference;
import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.data.resultData.AppConfigResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppPreference extends BaseAppPreference {
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static AppPreference instance = new AppPreference();
    private final String searchHistoryKey = "pref_key_search_history";
    private final String appConfigKey = "pref_key_app_config";
    private final String sortAdKey = "pref_key_sort_ad";
    private final String switchSortAdKey = "pref_key_switch_sort_ad";
    private final String mainNoticeKey = "pref_key_main_notice";
    private final String preferentialKey = "pref_key_Preferential";
    private final String adInfoKey = "pref_key_adinfo";
    private final String permissionKey = "ask_for_permission";
    private final String adClickKey = "pref_key_ad_click";
    private final String adClickSelfKey = "pref_key_ad_click_self";

    private AppPreference() {
        super("AppPreference");
    }

    public static AppPreference getInstance() {
        return instance;
    }

    public List<AppConfigResult> getAppConfigs() {
        List<AppConfigResult> appConfigResults = new ArrayList<>();
        // Any exception from reading or parsing, such as malformed JSON, is printed and the empty
        // list below is returned instead.
        try {
            // An empty string means nothing was saved, so the empty list is returned without
            // parsing.
            if (!"".equals(getString(appConfigKey))) {
                Type appConfigListType = new AppConfigListToken(this).getType();
                return MyApplication.getInstance().gson.fromJson(getString(appConfigKey), appConfigListType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appConfigResults;
    }

    /**
     * Defaults to true, so the app keeps asking until disableAskForPermission() stores false.
     */
    public boolean getAskForPermission() {
        return preferences.getBoolean(permissionKey, true);
    }

    /**
     * Both click flags read false until setAdClick or setAdClickSelf writes them.
     */
    public boolean isAdClick() {
        return preferences.getBoolean(adClickKey, false);
    }

    public boolean isAdClickSelf() {
        return preferences.getBoolean(adClickSelfKey, false);
    }

    /**
     * Unlike the list getters there is no empty check or try/catch: a missing key gives a null
     * string, which Gson turns into a null result, while corrupt JSON throws to the caller.
     */
    public AdvertisementResult getSortAd() {
        String adInfoStr = preferences.getString(sortAdKey, null);
        return MyApplication.getInstance().gson.fromJson(adInfoStr, AdvertisementResult.class);
    }

    /**
     * Same behaviour as getSortAd, reading the separate switch sort key.
     */
    public AdvertisementResult getSwitchSortAd() {
        String adInfoStr = preferences.getString(switchSortAdKey, null);
        return MyApplication.getInstance().gson.fromJson(adInfoStr, AdvertisementResult.class);
    }

    /**
     * Same empty check and empty-list fallback as getAppConfigs, parsing the main notice key with
     * NoticeListToken.
     */
    public List<AdvertisementResult> getMainNotices() {
        List<AdvertisementResult> appConfigResults = new ArrayList<>();
        try {
            if (!"".equals(getString(mainNoticeKey))) {
                Type appConfigListType = new NoticeListToken(this).getType();
                return MyApplication.getInstance().gson.fromJson(getString(mainNoticeKey), appConfigListType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appConfigResults;
    }

    /**
     * Same pattern again, reading the preferential key with PreferentialListToken.
     */
    public List<AdvertisementResult> getPreferentialList() {
        List<AdvertisementResult> appPreferentialResults = new ArrayList<>();
        try {
            if (!"".equals(getString(preferentialKey))) {
                Type appConfigListType = new PreferentialListToken(this).getType();
                return MyApplication.getInstance().gson.fromJson(getString(preferentialKey), appConfigListType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appPreferentialResults;
    }

    /**
     * Reads what saveAdInfos wrote, parsing with AdInfoListToken and falling back to an empty
     * list.
     */
    public List<AdvertisementResult> getAdInfos() {
        List<AdvertisementResult> appConfigResults = new ArrayList<>();
        try {
            if (!"".equals(getString(adInfoKey))) {
                Type appConfigListType = new AdInfoListToken(this).getType();
                return (List<AdvertisementResult>) MyApplication.getInstance().gson.fromJson(getString(adInfoKey), appConfigListType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appConfigResults;
    }

    public void saveAppConfigs(List<AppConfigResult> appConfigResults) {
        // apply() is chained here, so the JSON is queued for writing without the caller doing
        // more.
        putString(appConfigKey, MyApplication.getInstance().gson.toJson(appConfigResults)).apply();
    }

    public void saveSortAd(AdvertisementResult advertisementResult) {
        putString(sortAdKey, MyApplication.getInstance().gson.toJson(advertisementResult)).apply();
    }

    /**
     * Nothing in this class sets the flag back to true, so after this call getAskForPermission
     * stays false.
     */
    public void disableAskForPermission() {
        putBoolean(permissionKey, false).apply();
    }

    public void saveSwitchSortAd(AdvertisementResult advertisementResult) {
        putString(switchSortAdKey, MyApplication.getInstance().gson.toJson(advertisementResult)).apply();
    }

    public void saveAdInfos(List<AdvertisementResult> list) {
        // The save token gives toJson the full generic type, matching the list type getAdInfos
        // parses back.
        Type adListType = new AdInfoListSaveToken(this).getType();
        putString(adInfoKey,
                MyApplication.getInstance().gson.toJson(list, adListType)).apply();
    }

    public void savePreferentialList(List<AdvertisementResult> list) {
        // Mirrors saveAdInfos for the preferential key; getPreferentialList reads it with its own
        // token.
        Type adListType = new PreferentialListSaveToken(this).getType();
        putString(preferentialKey,
                MyApplication.getInstance().gson.toJson(list, adListType)).apply();
    }

    public void setAdClick(boolean flag) {
        putBoolean(adClickKey, flag).apply();
    }

    public void setAdClickSelf(boolean flag) {
        putBoolean(adClickSelfKey, flag).apply();
    }
}
