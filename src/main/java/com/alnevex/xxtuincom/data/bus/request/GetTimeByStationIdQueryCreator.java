/*
 * Acts as GetTimeByStationIdQuery's CREATOR, rebuilding each query from a Parcel and allocating
 * arrays of the requested size.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

final class GetTimeByStationIdQueryCreator implements Parcelable.Creator<GetTimeByStationIdQuery> {
    @Override
    public final GetTimeByStationIdQuery createFromParcel(Parcel source) {
        return new GetTimeByStationIdQuery(source);
    }

    @Override
    public final GetTimeByStationIdQuery[] newArray(int size) {
        return new GetTimeByStationIdQuery[size];
    }
}
