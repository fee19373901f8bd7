/*
 * Gson type token for a List of AdvertisementResult, used by AppPreference.getPreferentialList to
 * parse stored JSON.
 */
package com.alnevex.xxtuincom.sharePreference;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PreferentialListToken extends TypeToken<List<AdvertisementResult>> {
    final AppPreference appPreference;

    PreferentialListToken(AppPreference preference) {
        this.appPreference = preference;
    }
}
