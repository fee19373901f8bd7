/*
 * Subclassing TypeToken keeps List<ZhuJiangNextBusModel> available at runtime, so Gson can build
 * the typed list despite erasure.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation;

import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangNextBusModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class NextBusTypeToken
        extends TypeToken<List<ZhuJiangNextBusModel>> {
    final ScaleImageActivity activity;

    NextBusTypeToken(ScaleImageActivity activity) {
        this.activity = activity;
    }
}
