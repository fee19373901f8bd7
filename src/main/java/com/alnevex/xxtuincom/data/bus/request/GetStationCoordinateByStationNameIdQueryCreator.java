/*
 * Provides GetStationCoordinateByStationNameIdQuery's CREATOR, which reads the query back through
 * the protected Parcel constructor and creates typed arrays of the requested size for unparceling.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

final class GetStationCoordinateByStationNameIdQueryCreator implements Parcelable.Creator<GetStationCoordinateByStationNameIdQuery> {
    @Override
    public final GetStationCoordinateByStationNameIdQuery createFromParcel(Parcel source) {
        return new GetStationCoordinateByStationNameIdQuery(source);
    }

    @Override
    public final GetStationCoordinateByStationNameIdQuery[] newArray(int size) {
        return new GetStationCoordinateByStationNameIdQuery[size];
    }
}
