package com.alnevex.xxtuincom.ui.subway.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory behind SubWayItemModel.CREATOR: it rebuilds an item through the model's
 * parcel constructor and makes typed arrays of the requested size.
 */
final class SubWayItemModelCreator implements Parcelable.Creator<SubWayItemModel> {
    @Override
    public final SubWayItemModel createFromParcel(Parcel source) {
        return new SubWayItemModel(source);
    }

    @Override
    public final SubWayItemModel[] newArray(int size) {
        return new SubWayItemModel[size];
    }
}
