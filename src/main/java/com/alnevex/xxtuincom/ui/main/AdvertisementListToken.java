/*
 * Gson type token for List<AdvertisementResult>, so the banner reply is parsed as a typed list;
 * the fragment field is only stored.
 */
package com.alnevex.xxtuincom.ui.main;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AdvertisementListToken extends TypeToken<List<AdvertisementResult>> {
    final MainFragment fragment;

    AdvertisementListToken(MainFragment fragment) {
        this.fragment = fragment;
    }
}
