/*
 * Gson type token for a List of AdvertisementResult, used by AppPreference.getMainNotices to parse
 * the stored notice JSON.
 */
package com.alnevex.xxtuincom.sharePreference;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class NoticeListToken extends TypeToken<List<AdvertisementResult>> {
    final AppPreference appPreference;

    NoticeListToken(AppPreference preference) {
        this.appPreference = preference;
    }
}
