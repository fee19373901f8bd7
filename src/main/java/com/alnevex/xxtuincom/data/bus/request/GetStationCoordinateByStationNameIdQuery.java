/*
 * Wraps one station name id, serialized by Gson under stationNameId and parceled as one string, so
 * a Parcel carries only that value.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public  class GetStationCoordinateByStationNameIdQuery implements Parcelable {
    @SerializedName("stationNameId")/**站点Id*/
    public  String stationNameId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationNameId);
    }

    /**
     * Leaves stationNameId null until the caller sets it.
     */
    public GetStationCoordinateByStationNameIdQuery() {
    }

    protected GetStationCoordinateByStationNameIdQuery(Parcel in) {
        this.stationNameId = in.readString();
    }

    public static final Creator<GetStationCoordinateByStationNameIdQuery> CREATOR = new GetStationCoordinateByStationNameIdQueryCreator();
}
