/*
 * Acts as GetBusDispatchBySubRouteIdQuery's CREATOR, calling its protected Parcel constructor for
 * each object and creating arrays of the given size.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

final class GetBusDispatchBySubRouteIdQueryCreator implements Parcelable.Creator<GetBusDispatchBySubRouteIdQuery> {
    @Override
    public final GetBusDispatchBySubRouteIdQuery createFromParcel(Parcel source) {
        return new GetBusDispatchBySubRouteIdQuery(source);
    }

    @Override
    public final GetBusDispatchBySubRouteIdQuery[] newArray(int size) {
        return new GetBusDispatchBySubRouteIdQuery[size];
    }
}
