/*
 * Gson type token that captures List<AdvertisementResult>, so the element type survives erasure
 * when the advertisement list is parsed.
 */
package com.alnevex.xxtuincom.ui.person;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AdvertisementListTypeToken extends TypeToken<List<AdvertisementResult>> {
    final PreferentialActivity activity;

    AdvertisementListTypeToken(PreferentialActivity activity) {
        this.activity = activity;
    }
}
