/*
 * Keeps List<AdvertisementResult> visible at runtime through TypeToken, so the position-3 ad
 * response is parsed into that list.
 */
package com.alnevex.xxtuincom.service;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ThirdAdListToken extends TypeToken<List<AdvertisementResult>> {
    final SwitchAdDownloadService service;

    ThirdAdListToken(SwitchAdDownloadService service) {
        this.service = service;
    }
}
