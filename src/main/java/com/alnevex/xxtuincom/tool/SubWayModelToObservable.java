package com.alnevex.xxtuincom.tool;

import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

import rx.Observable;
import rx.functions.Func1;

/**
 * Wraps the already filled model so it is emitted exactly once, then onCompleted() is called.
 */
final class SubWayModelToObservable implements Func1 {//将地铁信息转换成observable
    final SubWayUtil util;

    SubWayModelToObservable(SubWayUtil subWayUtil) {
        util = subWayUtil;
    }

    @Override
    public final Object call(Object item) {
        final SubWayModel subWayModel = ((SubWayModel) item);
        return Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            subscriber.onNext(subWayModel);
            subscriber.onCompleted();
        });
    }
}
