/*
 * Gson TypeToken subclass giving the List<LeastStationNumModel> type used to parse the forecast
 * response.
 */
package com.alnevex.xxtuincom.ui.station;

import com.alnevex.xxtuincom.data.bus.model.LeastStationNumModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class LeastStationNumListType extends TypeToken<List<LeastStationNumModel>> {
    final StationMsgViewModel viewModel;

    LeastStationNumListType(StationMsgViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
