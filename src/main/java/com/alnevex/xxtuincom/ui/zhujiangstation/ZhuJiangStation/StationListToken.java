/*
 * Gson type token whose getType() yields List<ZhuJiangStationModel>, the parse type for the
 * route's station-list request.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangStationModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class StationListToken extends TypeToken<List<ZhuJiangStationModel>> {
    final ZhuJiangStationPresenter presenter;

    StationListToken(ZhuJiangStationPresenter presenter) {
        this.presenter = presenter;
    }
}
