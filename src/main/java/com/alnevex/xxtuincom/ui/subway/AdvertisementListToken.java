/*
 * Gives Gson the full generic type List<AdvertisementResult> for the advertisement response,
 * captured through this subclass's type argument.
 */
package com.alnevex.xxtuincom.ui.subway;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AdvertisementListToken extends TypeToken<List<AdvertisementResult>> {
    final SubWayActivity activity;

    AdvertisementListToken(SubWayActivity activity) {
        super();
        this.activity = activity;
    }
}
