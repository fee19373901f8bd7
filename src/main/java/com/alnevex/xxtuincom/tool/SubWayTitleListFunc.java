/*
 * Flattens a SubWayModel into an Observable that emits each of its titles in list order, for the
 * per-line station matching in SubWayUtil.
 */
package com.alnevex.xxtuincom.tool;

import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

import rx.Observable;
import rx.functions.Func1;

final class SubWayTitleListFunc implements Func1 {//转换数据
    final SubWayUtil util;

    SubWayTitleListFunc(SubWayUtil subWayUtil) {
        util = subWayUtil;
    }

    @Override
    public final Object call(Object model) {
        return Observable.from(((SubWayModel) model).subwayTitleList);
    }
}
