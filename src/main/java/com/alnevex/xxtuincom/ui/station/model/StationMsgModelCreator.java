/*
 * Supplies the Parcelable creator for StationMsgModel, rebuilding an instance through its Parcel
 * constructor and making typed arrays of the requested size.
 */
package com.alnevex.xxtuincom.ui.station.model;

import android.os.Parcel;
import android.os.Parcelable;

final class StationMsgModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new StationMsgModel(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StationMsgModel[size];
    }
}
