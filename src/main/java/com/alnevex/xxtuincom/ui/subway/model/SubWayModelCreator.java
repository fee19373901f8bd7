package com.alnevex.xxtuincom.ui.subway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory behind SubWayModel.CREATOR, rebuilding the cache through its parcel
 * constructor and sizing typed arrays.
 */
final class SubWayModelCreator implements Parcelable.Creator<SubWayModel> {
    @Override
    public final SubWayModel createFromParcel(Parcel source) {
        return new SubWayModel(source);
    }

    @Override
    public final SubWayModel[] newArray(int size) {
        return new SubWayModel[size];
    }
}
