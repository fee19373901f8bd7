/*
 * A Parcelable.Creator for WaterShipMapModel whose createFromParcel uses the protected Parcel
 * constructor and whose newArray allocates typed arrays when a parcel holds several ship markers.
 */
package com.alnevex.xxtuincom.ui.water.routedetail.model;

import android.os.Parcel;
import android.os.Parcelable;

final class WaterShipMapModelCreator implements Parcelable.Creator<WaterShipMapModel> {
    public final WaterShipMapModel createFromParcel(Parcel source) {
        return new WaterShipMapModel(source);
    }

    public final WaterShipMapModel[] newArray(int size) {
        return new WaterShipMapModel[size];
    }
}
