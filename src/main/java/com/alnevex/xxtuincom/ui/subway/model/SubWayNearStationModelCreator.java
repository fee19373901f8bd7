package com.alnevex.xxtuincom.ui.subway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory behind SubWayNearStationModel.CREATOR: it rebuilds a station through its
 * parcel constructor and makes typed arrays of the requested size.
 */
final class SubWayNearStationModelCreator implements Parcelable.Creator<SubWayNearStationModel> {
    @Override
    public final SubWayNearStationModel createFromParcel(Parcel source) {
        return new SubWayNearStationModel(source);
    }

    @Override
    public final SubWayNearStationModel[] newArray(int size) {
        return new SubWayNearStationModel[size];
    }
}
