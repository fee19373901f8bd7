/*
 * Gson type token for List<AdvertisementResult>, so a generic ad list can be parsed with its
 * element type kept.
 */
package com.alnevex.xxtuincom.ui;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class Html5AdTypeToken extends TypeToken<List<AdvertisementResult>> {
    final Html5Activity activity;

    Html5AdTypeToken(Html5Activity html5Activity) {
        activity = html5Activity;
    }
}
