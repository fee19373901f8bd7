/*
 * Flattening step for a transfer-lines result: it records the number of lines on the shared
 * SubWayModel as line_number, then emits each line on its own through Observable.from.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.xxtuincom.data.resultData.GetSubWayLineByIdResult;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

import rx.Observable;
import rx.functions.Func1;

final class NearbySubWayLineCountFunc implements Func1 {
    final NearbyStationMapActivity activity;
    final SubWayModel subWayModel;

    NearbySubWayLineCountFunc(NearbyStationMapActivity activity, SubWayModel subWayModel) {
        this.activity = activity;
        this.subWayModel = subWayModel;
    }

    @Override
    public Object call(Object o) {
        GetSubWayLineByIdResult lineByIdResult = (GetSubWayLineByIdResult) o;
        // Set before any line is emitted, so downstream steps can compare what they collect
        // against the expected count.
        subWayModel.line_number = lineByIdResult.lines.size();
        return Observable.from(lineByIdResult.lines);
    }
}
