/*
 * Serves as TimePlanModel's CREATOR, rebuilding objects from a Parcel and allocating arrays of the
 * requested size.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

final class TimePlanModelCreator implements Parcelable.Creator<TimePlanModel> {
    @Override
    public final TimePlanModel createFromParcel(Parcel source) {
        return new TimePlanModel(source);
    }

    @Override
    public final TimePlanModel[] newArray(int size) {
        return new TimePlanModel[size];
    }
}
