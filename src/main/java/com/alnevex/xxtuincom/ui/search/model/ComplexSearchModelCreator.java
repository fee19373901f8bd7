/*
 * Parcelable creator for ComplexSearchModel. It rebuilds a row through its Parcel constructor and
 * creates arrays of the requested size.
 */
package com.alnevex.xxtuincom.ui.search.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ComplexSearchModelCreator implements Parcelable.Creator {
    ComplexSearchModelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ComplexSearchModel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ComplexSearchModel[size];
    }
}
