/*
 * Maps a SubWayLineNameModel to a new Observable backed by NearbySubWayLoader for its lid; since
 * Observable.create defers to the OnSubscribe, the request runs only when that Observable is
 * subscribed, once per subscription.
 */
package com.alnevex.xxtuincom.ui.realtimebus;

import com.alnevex.xxtuincom.data.model.SubWayLineNameModel;

import rx.Observable;
import rx.functions.Func1;

final class LineSubWayLoadFunc implements Func1 {
    final NearbyStationMapActivity activity;

    LineSubWayLoadFunc(NearbyStationMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object o) {
        SubWayLineNameModel model = (SubWayLineNameModel) o;
        NearbyStationMapActivity mapActivity = activity;
        Observable obs = Observable.create(new NearbySubWayLoader(mapActivity,
                model.lid));
        return obs;
    }
}
