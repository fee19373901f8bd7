package com.alnevex.xxtuincom.tool;

import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

import rx.Observable;
import rx.functions.Func1;

/**
 * Wraps the already filled model so it is emitted exactly once, then ki() is called.
 */
final class SubWayModelToObservable implements Func1 {//将地铁信息转换成observable
    final SubWayUtil util;

    SubWayModelToObservable(SubWayUtil subWayUtil) {
        util = subWayUtil;
    }

    @Override
    public final Object ai(Object obj) {
        final SubWayModel subWayModel = ((SubWayModel) obj);
        return Observable.a((Observable.OnSubscribe<Object>) subscriber -> {
            subscriber.af(subWayModel);
            subscriber.ki();
        });
    }
}
