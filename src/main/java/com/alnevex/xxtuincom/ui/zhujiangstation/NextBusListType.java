package com.alnevex.xxtuincom.ui.zhujiangstation;

import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangNextBusModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken subclass keeps List<ZhuJiangNextBusModel> for Gson despite erasure.
 */
final class NextBusListType
        extends TypeToken<List<ZhuJiangNextBusModel>> {
    final ScaleImageActivity activity;

    NextBusListType(ScaleImageActivity activity) {
        this.activity = activity;
    }
}
