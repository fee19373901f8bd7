package com.alnevex.xxtuincom.ui.zhujiangstation;

import com.alnevex.xxtuincom.data.model.RunBusModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken subclass keeps List<RunBusModel> (buses at and between the stops) for Gson despite
 * erasure.
 */
final class NextBusListType
        extends TypeToken<List<RunBusModel>> {
    final ScaleImageActivity activity;

    NextBusListType(ScaleImageActivity activity) {
        this.activity = activity;
    }
}
