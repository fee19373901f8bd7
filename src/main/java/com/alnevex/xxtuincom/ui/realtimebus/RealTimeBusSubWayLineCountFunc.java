/*
 * Flattening step used with RealTimeBusViewModel: it stores the transfer-lines result's line count
 * on the shared SubWayModel as line_number, then emits each line separately through
 * Observable.from.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.xxtuincom.data.resultData.GetSubWayLineByIdResult;
import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

import rx.Observable;
import rx.functions.Func1;

final class RealTimeBusSubWayLineCountFunc implements Func1 {
    final RealTimeBusViewModel model;
    final SubWayModel subWayModel;

    RealTimeBusSubWayLineCountFunc(RealTimeBusViewModel model, SubWayModel subWayModel) {
        this.model = model;
        this.subWayModel = subWayModel;
    }

    @Override
    public Object call(Object o) {
        GetSubWayLineByIdResult lineByIdResult = (GetSubWayLineByIdResult) o;
        // SubWaySubscriber compares the title list and map sizes against line_number, so this
        // count decides whether a built SubWayModel counts as complete.
        subWayModel.line_number = lineByIdResult.lines.size();
        return Observable.from(lineByIdResult.lines);
    }
}
