/*
 * A Parcelable.Creator for RouteDetailModel that rebuilds instances through the protected Parcel
 * constructor and allocates typed arrays when a parcel holds several route details.
 */
package com.alnevex.xxtuincom.ui.water.routedetail.model;

import android.os.Parcel;
import android.os.Parcelable;

final class RouteDetailModelCreator implements Parcelable.Creator<RouteDetailModel> {
    public final RouteDetailModel createFromParcel(Parcel source) {
        return new RouteDetailModel(source);
    }

    public final RouteDetailModel[] newArray(int size) {
        return new RouteDetailModel[size];
    }
}
