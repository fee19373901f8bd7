/*
 * Builds DaqModel objects from a Parcel through the protected constructor, and makes typed arrays,
 * for DaqModel.CREATOR.
 */
package com.alnevex.xxtuincom.service;

import android.os.Parcel;
import android.os.Parcelable;

final class DaqModelCreator implements Parcelable.Creator<DaqModel> {
    @Override
    public final DaqModel createFromParcel(Parcel source) {
        return new DaqModel(source);
    }

    @Override
    public final DaqModel[] newArray(int size) {
        return new DaqModel[size];
    }
}
