/*
 * Supplies StationInRouteBaseModel's CREATOR, turning a Parcel back into a station through the
 * protected constructor and sizing typed arrays for unparceling.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

final class StationInRouteBaseModelCreator implements Parcelable.Creator<StationInRouteBaseModel> {
    @Override
    public final StationInRouteBaseModel createFromParcel(Parcel source) {
        return new StationInRouteBaseModel(source);
    }

    @Override
    public final StationInRouteBaseModel[] newArray(int size) {
        return new StationInRouteBaseModel[size];
    }
}
