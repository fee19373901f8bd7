/*
 * Supplies StationBySubRouteIdModel's CREATOR, rebuilding each object through its protected Parcel
 * constructor and allocating typed arrays of the requested size.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

final class StationBySubRouteIdModelCreator implements Parcelable.Creator<StationBySubRouteIdModel> {
    @Override
    public final StationBySubRouteIdModel createFromParcel(Parcel source) {
        return new StationBySubRouteIdModel(source);
    }

    @Override
    public final StationBySubRouteIdModel[] newArray(int size) {
        return new StationBySubRouteIdModel[size];
    }
}
