/*
 * Func1 used as the flatMap step for a SubWayModel. It calls
 * SubWayUtil.buildStationMatchObservable with the owner's SubWayUtil and the stored Context, and
 * the Observable it returns takes the model's place in the stream.
 */
package com.alnevex.xxtuincom.tool;

import android.content.Context;

import com.alnevex.xxtuincom.ui.subway.model.SubWayModel;

import rx.functions.Func1;

final class SubWayModelMapper implements Func1 {
   private final SubWayDetailCallback owner;
   private  final Context context;

    SubWayModelMapper(SubWayDetailCallback owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Object call(Object object) {
        return SubWayUtil.buildStationMatchObservable(owner.subWayUtil,context,(SubWayModel)object);
    }
}
