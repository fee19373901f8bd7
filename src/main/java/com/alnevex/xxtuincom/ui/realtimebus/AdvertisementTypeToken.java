/*
 * Gson type token for a List of AdvertisementResult, so a generic list can be deserialized with
 * its element type kept.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AdvertisementTypeToken extends TypeToken<List<AdvertisementResult>> {
    final RealTimeBusActivity activity;

    AdvertisementTypeToken(RealTimeBusActivity activity) {
        this.activity = activity;
    }
}
