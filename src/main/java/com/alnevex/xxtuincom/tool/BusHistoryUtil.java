/*
 * Keeps the recent search history in memory, newest first. It is loaded lazily from
 * BusHistoryPreference on first read. Each add removes entries equal to the new one, puts the new
 * one at the front and writes the whole list back to preferences.
 */
package com.alnevex.xxtuincom.tool;

import com.alnevex.xxtuincom.sharePreference.BusHistoryPreference;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索记录本地保存
 */

public class BusHistoryUtil {

    private static BusHistoryUtil instance;
    public List<ComplexSearchModel> history = new ArrayList<>();

    public static BusHistoryUtil getInstance(){
        if (instance==null){
            instance = new BusHistoryUtil();
        }
        return instance;
    }

    private BusHistoryUtil(){}

    public final List<ComplexSearchModel> getHistory() {
        if (history == null)
            history = new ArrayList<>();
        // An empty list is reloaded from preferences on every call, so the stored history appears
        // before anything is added.
        if (history.isEmpty()) {
            List<ComplexSearchModel> mlocal = BusHistoryPreference.create().getHistory();
            history.addAll(mlocal);
        }
        return history;
    }

    /**
     * 数据存储到sp
     */
    public final void addHistory(int type, String code, String name, String description, String term) {
        ComplexSearchModel model = new ComplexSearchModel();
        model.type = type;
        model.i = code;
        model.n = name;
        model.d = description;
        model.end = term;
        model.time = -1;
        // Loads the stored entries first; otherwise the save below would overwrite the saved
        // history with only the new entry.
        getHistory();
        // Equality comes from ComplexSearchModel.equals. The loop removes every equal entry,
        // because remove drops only one at a time.
        while (history.contains(model)) {
            history.remove(model);
        }
        history.add(0, model);
        BusHistoryPreference.create().edit().putHistory(history).apply();
    }

    public final void addHistory(int type, String code, String name, int lineNumber, double lat, double lon) {
        ComplexSearchModel model = new ComplexSearchModel();
        model.type = type;
        model.i = code;
        model.n = name;
        model.c = lineNumber;
        model.lat = lat;
        model.lon = lon;
        // For example, lineNumber 5 with type 4 gives "途经5路水巴"; any other type gives "途经5路公交车".
        model.description = "途经" + model.c + (type == 4 ? "路水巴" : "路公交车");
        getHistory();
        while (history.contains(model)) {
            history.remove(model);
        }
        history.add(0, model);
        BusHistoryPreference.create().edit().putHistory(history).apply();
    }

}
