/*
 * Supplies GetStationNumByStationNameIdQuery's CREATOR, rebuilding each object from a Parcel via
 * the protected constructor and returning arrays of the requested size.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

final class GetStationNumByStationNameIdQueryCreator implements Parcelable.Creator<GetStationNumByStationNameIdQuery> {
    @Override
    public final GetStationNumByStationNameIdQuery createFromParcel(Parcel source) {
        return new GetStationNumByStationNameIdQuery(source);
    }

    @Override
    public final GetStationNumByStationNameIdQuery[] newArray(int size) {
        return new GetStationNumByStationNameIdQuery[size];
    }
}
