/*
 * Implements GetTimePlanByRouteIdAndDirectionQuery's CREATOR, calling the protected Parcel
 * constructor for each object and creating arrays of the given size during unparceling.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

final class GetTimePlanByRouteIdAndDirectionQueryCreator implements Parcelable.Creator<GetTimePlanByRouteIdAndDirectionQuery> {
    @Override
    public final GetTimePlanByRouteIdAndDirectionQuery createFromParcel(Parcel source) {
        return new GetTimePlanByRouteIdAndDirectionQuery(source);
    }

    @Override
    public final GetTimePlanByRouteIdAndDirectionQuery[] newArray(int size) {
        return new GetTimePlanByRouteIdAndDirectionQuery[size];
    }
}
