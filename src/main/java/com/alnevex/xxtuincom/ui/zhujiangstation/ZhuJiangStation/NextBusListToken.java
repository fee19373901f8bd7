/*
 * Gson type token whose getType() yields List<ZhuJiangNextBusModel>, used as the parse type for
 * replies about the next arriving buses.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangNextBusModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class NextBusListToken extends TypeToken<List<ZhuJiangNextBusModel>> {
    final ZhuJiangStationPresenter presenter;

    NextBusListToken(ZhuJiangStationPresenter presenter) {
        this.presenter = presenter;
    }
}
