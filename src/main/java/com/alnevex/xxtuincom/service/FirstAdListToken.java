/*
 * Subclassing TypeToken keeps List<AdvertisementResult> visible at runtime, so the position-5 ad
 * response is parsed into that list.
 */
package com.alnevex.xxtuincom.service;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class FirstAdListToken extends TypeToken<List<AdvertisementResult>> {
    final SwitchAdDownloadService service;

    FirstAdListToken(SwitchAdDownloadService service) {
        this.service = service;
    }
}
