/*
 * Gson type token whose getType() yields List<ZhuJiangTraceModel>, the parse type for a route's
 * trace-point reply.
 */
package com.alnevex.xxtuincom.ui.zhujiangstation.ZhuJiangStation;

import com.alnevex.xxtuincom.data.resultData.zhujiangstation.ZhuJiangTraceModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class TraceListToken extends TypeToken<List<ZhuJiangTraceModel>> {
    final ZhuJiangStationPresenter presenter;

    TraceListToken(ZhuJiangStationPresenter presenter) {
        this.presenter = presenter;
    }
}
