/*
 * Maps a SubWayLineNameModel to the Observable that RealTimeBusViewModel.createObservable returns
 * for the model's lid, so each line name becomes its own load stream.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.xxtuincom.data.model.SubWayLineNameModel;

import rx.functions.Func1;

final class LineIdToSubWayFunc implements Func1 {
    final RealTimeBusViewModel model;

    LineIdToSubWayFunc(RealTimeBusViewModel model) {
        this.model = model;
    }

    @Override
    public Object call(Object o) {
        SubWayLineNameModel subWayLineNameModel = (SubWayLineNameModel) o;
        return RealTimeBusViewModel.createObservable(model, subWayLineNameModel.lid);
    }
}
