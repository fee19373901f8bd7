/*
 * Adapts SubWayUtil.queryBusLineSafely to an RxJava Func1 so it can serve as a mapping step: each
 * emitted SubWayTitleModel is passed in with the stored Context, and the query's result is emitted
 * in its place.
 */
package com.alnevex.xxtuincom.tool;

import android.content.Context;

import com.alnevex.xxtuincom.ui.subway.model.SubWayTitleModel;

import rx.functions.Func1;

final class BusLineQueryFunc implements Func1 {
    private  final SubWayUtil subWayUtil;
    private  final Context context;

    BusLineQueryFunc(SubWayUtil subWayUtil, Context context) {
        this.subWayUtil = subWayUtil;
        this.context = context;
    }

    @Override
    public Object call(Object o) {
        SubWayTitleModel tempSubWayTitleModel = (SubWayTitleModel)o;
        return SubWayUtil.queryBusLineSafely(context,tempSubWayTitleModel);
    }
}
