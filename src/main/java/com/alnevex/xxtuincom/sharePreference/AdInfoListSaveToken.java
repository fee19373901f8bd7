/*
 * Gson type token for a List of AdvertisementResult; AppPreference.saveAdInfos passes its
 * getType() to toJson so the element type survives erasure.
 */
package com.alnevex.xxtuincom.sharePreference;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AdInfoListSaveToken extends TypeToken<List<AdvertisementResult>> {
    final AppPreference appPreference;

    AdInfoListSaveToken(AppPreference preference) {
        this.appPreference = preference;
    }
}
