/*
 * Lazily created singleton that reads a NavigationModel stored as JSON under "pref_key_navigation"
 * in the "NavigationPreference" file. getNavigation parses the string with the application's Gson
 * and returns null when the stored string is empty.
 */
package com.alnevex.xxtuincom.sharePreference;

import com.alnevex.nutil.base.app.BaseAppPreference;
import com.alnevex.xxtuincom.MyApplication;
import com.alnevex.xxtuincom.data.model.navigation.NavigationModel;

public class NavigationPreference extends BaseAppPreference{

    private static NavigationPreference instance = null;
    private final String navigationKey = "pref_key_navigation";

    private NavigationPreference(String preferenceName) {
        super(preferenceName);
    }

    public static NavigationPreference getInstance() {
        if (instance == null) {
            instance = new NavigationPreference("NavigationPreference");
        }
        return instance;
    }

    public NavigationModel getNavigation() {
        String navigationStr = getString(navigationKey);

        NavigationModel navigationModel = null;

        // An empty string means nothing is stored, so null is returned.
        if (!navigationStr.isEmpty()) {
            navigationModel = MyApplication.getInstance().gson.fromJson(navigationStr, NavigationModel.class);
        }

        return navigationModel;
    }

    public class Editor {
    }
}
