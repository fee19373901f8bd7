/*
 * Singleton over the "HistoryPreference" file keeping two JSON lists: search history of
 * ComplexSearchModel and map locations of MapSearchModel. Both getters return an empty list when
 * the stored string is empty or parsing fails. Save and clear methods return the editor from
 * putString without applying it, so the caller must call apply() or commit() for the change to
 * persist.
 */
package com.alnevex.xxtuincom.sharePreference;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alnevex.nutil.base.app.BaseAppPreference;
import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;
import com.alnevex.xxtuincom.ui.search.model.MapSearchModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HistoryPreference extends BaseAppPreference {
    private static HistoryPreference instance = new HistoryPreference();
    private final String historyKey = "pref_key_history";
    private final String mapLocationKey = "pref_key_maplocation";

    private HistoryPreference() {
        super("HistoryPreference");
    }

    public static HistoryPreference getInstance() {
        return instance;
    }

    public List<ComplexSearchModel> getHistory() {
        List<ComplexSearchModel> historys = new ArrayList<>();
        try {
            String history = preferences.getString(historyKey, "");
            // TextUtils.isEmpty treats both the "" default and null as no history.
            if (!TextUtils.isEmpty(history)) {
                Type historyListType = new HistoryListToken(this).getType();
                return (List<ComplexSearchModel>) MyApplication.getInstance().gson.fromJson(history, historyListType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return historys;
    }

    public List<MapSearchModel> getMapLocations() {
        List<MapSearchModel> historys = new ArrayList<>();
        // Unlike getHistory, a parsing failure here is swallowed with no stack trace, still giving
        // the empty list.
        try {
            String history = preferences.getString(mapLocationKey, "");
            if (!TextUtils.isEmpty(history)) {
                Type historyListType = new MapHistoryListToken(this).getType();
                return (List<MapSearchModel>) MyApplication.getInstance().gson.fromJson(history, historyListType);
            }
        } catch (Exception e) {
        }
        return historys;
    }

    public SharedPreferences.Editor saveMapLocations(List<MapSearchModel> appConfigResult) {
        return putString(mapLocationKey,
                MyApplication.getInstance().gson.toJson(appConfigResult));
    }

    public SharedPreferences.Editor saveHistory(List<ComplexSearchModel> appConfigResult) {
        return putString(historyKey,
                MyApplication.getInstance().gson.toJson(appConfigResult));
    }

    /**
     * Writes an empty string instead of removing the key; getMapLocations reads that as no
     * locations.
     */
    public SharedPreferences.Editor clearMapLocations() {
        return putString(mapLocationKey,
                "");
    }


    /**
     * Same for search history: the empty string makes getHistory return an empty list.
     */
    public SharedPreferences.Editor clearHistory() {
        return putString(historyKey,
                "");
    }
}
