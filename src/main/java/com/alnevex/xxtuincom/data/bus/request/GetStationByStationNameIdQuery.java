/*
 * Wraps one station name id, sent by Gson under stationNameId and parceled as a single string.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public  class GetStationByStationNameIdQuery implements Parcelable {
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
     * Leaves stationNameId null; callers assign the public field before sending.
     */
    public GetStationByStationNameIdQuery() {
    }

    protected GetStationByStationNameIdQuery(Parcel in) {
        this.stationNameId = in.readString();
    }

    public static final Creator<GetStationByStationNameIdQuery> CREATOR = new GetStationByStationNameIdQueryCreator();
}
