/*
 * Store for bus search history, kept as a JSON list of ComplexSearchModel in the "bus_history_sp"
 * file. getHistory copies the parsed list into a fresh ArrayList, and writes go through the inner
 * Editor in the order edit().putHistory(list).apply().
 */
package com.alnevex.xxtuincom.sharePreference;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alnevex.nutil.base.app.BaseAppPreference;
import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.ui.search.model.ComplexSearchModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BusHistoryPreference extends BaseAppPreference {

    private BusHistoryPreference() {
        super("bus_history_sp");
    }

    /**
     * Each call returns a new wrapper object rather than a shared instance.
     */
    public static BusHistoryPreference create() {
        return new BusHistoryPreference();
    }

    public List<ComplexSearchModel> getHistory() {
        List<ComplexSearchModel> historyData = new ArrayList<>();
        String history = preferences.getString(Key.HISTORY, "");
        if (!TextUtils.isEmpty(history)) {
            Type token = new BusHistoryListToken(this).getType();
            // No try/catch here: malformed JSON throws to the caller, and stored JSON text "null"
            // would make addAll throw a NullPointerException.
            historyData.addAll((List<ComplexSearchModel>) MyApplication.getInstance().gson.fromJson(history, token));
        }
        return historyData;
    }

    /**
     * Wraps the inherited editor field, so puts staged through it share that editor's pending
     * changes.
     */
    public Editor edit() {
        return new Editor(editor);
    }

    public class Editor {
        public final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putHistory(List<ComplexSearchModel> models) {
            String history = MyApplication.getInstance().gson.toJson(models);
            // Only stages the value; apply() must follow for it to be written.
            editor.putString(Key.HISTORY, history);

            return this;
        }

        public void apply() {
            editor.apply();
        }

    }

    private static class Key {
        static final String HISTORY = "key_bus_history";
    }
}
