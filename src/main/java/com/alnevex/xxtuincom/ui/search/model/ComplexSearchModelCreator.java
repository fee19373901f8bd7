package com.alnevex.xxtuincom.ui.search.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator that Parcelable requires; it rebuilds rows through the parcel constructor.
 */
final class ComplexSearchModelCreator implements Parcelable.Creator {
    ComplexSearchModelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel object1) {
        return new ComplexSearchModel(object1);
    }

    @Override
    public final Object[] newArray(int p1) {
        // Returns an array of the requested size with every slot null.
        return new ComplexSearchModel[p1];
    }
}
