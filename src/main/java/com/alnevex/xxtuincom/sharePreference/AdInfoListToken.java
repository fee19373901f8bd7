/*
 * Gson type token whose getType() lets AppPreference.getAdInfos parse stored JSON back into a List
 * of AdvertisementResult despite generic erasure.
 */
package com.alnevex.xxtuincom.sharePreference;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AdInfoListToken extends TypeToken<List<AdvertisementResult>> {
    final AppPreference appPreference;

    AdInfoListToken(AppPreference preference) {
        this.appPreference = preference;
    }
}
