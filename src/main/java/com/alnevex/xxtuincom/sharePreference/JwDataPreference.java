/*
 * Singleton over the "JwDataPreference" file that caches a list of GetJWModuleResult as JSON under
 * "pref_key_model". saveModels only stages the write and returns the editor for the caller to
 * apply; getModels parses the string with JwModelListToken and returns an empty list when nothing
 * is stored or parsing throws.
 */
package com.alnevex.xxtuincom.sharePreference;

import android.content.SharedPreferences;

import com.alnevex.nutil.base.app.BaseAppPreference;
import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.data.resultData.GetJWModuleResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JwDataPreference extends BaseAppPreference {


    private static JwDataPreference instance = new JwDataPreference();

    /**
     * Protected rather than private, so subclasses can create further instances besides the shared
     * one.
     */
    protected JwDataPreference() {
        super("JwDataPreference");
    }

    public static JwDataPreference getInstance() {
        return instance;
    }

    public SharedPreferences.Editor saveModels(List<GetJWModuleResult> appConfigResult) {
        return putString("pref_key_model",
                MyApplication.getInstance().gson.toJson(appConfigResult));
    }

    public List<GetJWModuleResult> getModels() {
        List<GetJWModuleResult> list = new ArrayList<>();
        try {
            // An empty stored string skips parsing and the empty list is returned.
            if (!"".equals(getString("pref_key_model"))) {
                Type listType = new JwModelListToken(this).getType();
                return (List<GetJWModuleResult>) MyApplication.getInstance().gson.fromJson(getString("pref_key_model"), listType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
