/*
 * Stands as GetStationByStationNameIdQuery's CREATOR, rebuilding the query from one string in the
 * Parcel and allocating typed arrays of the requested size.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

final class GetStationByStationNameIdQueryCreator implements Parcelable.Creator<GetStationByStationNameIdQuery> {
    @Override
    public final GetStationByStationNameIdQuery createFromParcel(Parcel source) {
        return new GetStationByStationNameIdQuery(source);
    }

    @Override
    public final GetStationByStationNameIdQuery[] newArray(int size) {
        return new GetStationByStationNameIdQuery[size];
    }
}
