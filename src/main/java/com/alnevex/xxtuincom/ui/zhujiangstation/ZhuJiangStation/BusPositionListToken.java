/*
 * Gson type token whose getType() yields List<ZhujiangBusPositionModel>, letting a JSON reply be
 * parsed into that generic list type.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhujiangBusPositionModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class BusPositionListToken extends TypeToken<List<ZhujiangBusPositionModel>> {
    final ZhuJiangStationPresenter presenter;

    BusPositionListToken(ZhuJiangStationPresenter presenter) {
        this.presenter = presenter;
    }
}
