/*
 * A Parcelable.Creator for PierModel that rebuilds instances through the protected Parcel
 * constructor and allocates typed arrays for parcels holding several piers.
 */
package com.alnevex.xxtuincom.ui.water.routedetail.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PierModelCreator implements Parcelable.Creator<PierModel> {
    public final PierModel createFromParcel(Parcel source) {
        return new PierModel(source);
    }

    public final PierModel[] newArray(int size) {
        return new PierModel[size];
    }
}
