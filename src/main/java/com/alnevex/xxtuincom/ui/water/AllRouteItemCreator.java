/*
 * Rebuilds an AllRouteItemModel from a Parcel through its protected constructor and makes arrays
 * of that type; it serves as the model's CREATOR.
 */
package com.alnevex.xxtuincom.ui.water;

import android.os.Parcel;
import android.os.Parcelable;

final class AllRouteItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new AllRouteItemModel(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AllRouteItemModel[size];
    }
}
