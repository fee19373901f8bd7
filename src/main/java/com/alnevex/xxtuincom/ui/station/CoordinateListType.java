/*
 * Gson TypeToken subclass whose getType() gives the full
 * List<GetStationCoordinateByStationNameIdResult> type, so the coordinate response is parsed as a
 * typed list.
 */
package com.alnevex.xxtuincom.ui.station;

import com.alnevex.xxtuincom.data.bus.resultData.GetStationCoordinateByStationNameIdResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class CoordinateListType extends TypeToken<List<GetStationCoordinateByStationNameIdResult>> {
    final StationMsgViewModel viewModel;

    CoordinateListType(StationMsgViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
