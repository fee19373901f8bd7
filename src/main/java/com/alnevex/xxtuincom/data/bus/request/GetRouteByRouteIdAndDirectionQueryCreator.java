/*
 * Provides GetRouteByRouteIdAndDirectionQuery's CREATOR, rebuilding instances from a Parcel via
 * the protected constructor and creating typed arrays for unparceling.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

final class GetRouteByRouteIdAndDirectionQueryCreator implements Parcelable.Creator<GetRouteByRouteIdAndDirectionQuery> {
    @Override
    public final GetRouteByRouteIdAndDirectionQuery createFromParcel(Parcel source) {
        return new GetRouteByRouteIdAndDirectionQuery(source);
    }

    @Override
    public final GetRouteByRouteIdAndDirectionQuery[] newArray(int size) {
        return new GetRouteByRouteIdAndDirectionQuery[size];
    }
}
