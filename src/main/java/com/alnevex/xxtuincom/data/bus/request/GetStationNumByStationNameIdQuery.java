/*
 * Wraps one station name id for a request, mapped by Gson to stationNameId and parceled as a
 * single string.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public  class GetStationNumByStationNameIdQuery implements Parcelable {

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
     * Leaves stationNameId null; it must be assigned directly before the query is used.
     */
    public GetStationNumByStationNameIdQuery() {
    }

    protected GetStationNumByStationNameIdQuery(Parcel in) {
        this.stationNameId = in.readString();
    }

    public static final Creator<GetStationNumByStationNameIdQuery> CREATOR = new GetStationNumByStationNameIdQueryCreator();
}
