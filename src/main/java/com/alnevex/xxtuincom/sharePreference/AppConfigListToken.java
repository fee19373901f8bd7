/*
 * Gson type token for a List of AppConfigResult; AppPreference.getAppConfigs uses its getType() to
 * deserialize the cached config JSON.
 */
package com.alnevex.xxtuincom.sharePreference;

import com.alnevex.xxtuincom.data.resultData.AppConfigResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AppConfigListToken extends TypeToken<List<AppConfigResult>> {
    final AppPreference appPreference;

    AppConfigListToken(AppPreference preference) {
        this.appPreference = preference;
    }
}
