/*
 * Subclasses Gson's TypeToken so the full generic type List<AdvertisementResult> survives erasure
 * and can be handed to a JSON parser.
 */
package com.alnevex.xxtuincom.ui.water.routedetail;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AdvertisementListType extends TypeToken<List<AdvertisementResult>> {
    final RouteDetailActivity activity;

    AdvertisementListType(RouteDetailActivity activity) {
        this.activity = activity;
    }
}
