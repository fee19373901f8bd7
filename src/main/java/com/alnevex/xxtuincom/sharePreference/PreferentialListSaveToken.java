/*
 * Gson type token for a List of AdvertisementResult whose getType()
 * AppPreference.savePreferentialList passes to toJson when saving.
 */
package com.alnevex.xxtuincom.sharePreference;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PreferentialListSaveToken extends TypeToken<List<AdvertisementResult>> {
    final AppPreference appPreference;

    PreferentialListSaveToken(AppPreference preference) {
        this.appPreference = preference;
    }
}
