/*
 * Gson type token for List<AdvertisementResult> on the main screen, so an ad list reply keeps its
 * element type when parsed.
 */
package com.alnevex.xxtuincom.ui;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class MainAdTypeToken extends TypeToken<List<AdvertisementResult>> {
    final MainActivity activity;

    MainAdTypeToken(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
