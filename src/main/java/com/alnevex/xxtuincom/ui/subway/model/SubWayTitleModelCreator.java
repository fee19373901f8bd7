package com.alnevex.xxtuincom.ui.subway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for SubWayTitleModel: it rebuilds a title through its Parcel constructor and
 * makes typed arrays of the requested size.
 */
final class SubWayTitleModelCreator implements Parcelable.Creator<SubWayTitleModel> {
    @Override
    public final SubWayTitleModel createFromParcel(Parcel source) {
        return new SubWayTitleModel(source);
    }

    @Override
    public final SubWayTitleModel[] newArray(int size) {
        return new SubWayTitleModel[size];
    }
}
