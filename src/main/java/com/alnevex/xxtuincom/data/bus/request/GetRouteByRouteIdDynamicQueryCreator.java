/*
 * Implements GetRouteByRouteIdDynamicQuery's CREATOR, delegating each object to the protected
 * Parcel constructor and returning arrays of the requested size.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

final class GetRouteByRouteIdDynamicQueryCreator implements Parcelable.Creator<GetRouteByRouteIdDynamicQuery> {
    @Override
    public final GetRouteByRouteIdDynamicQuery createFromParcel(Parcel source) {
        return new GetRouteByRouteIdDynamicQuery(source);
    }

    @Override
    public final GetRouteByRouteIdDynamicQuery[] newArray(int size) {
        return new GetRouteByRouteIdDynamicQuery[size];
    }
}
