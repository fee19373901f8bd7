/*
 * Pairs a route station id with an int num for a request, serialized by Gson under the same names
 * and parceled as a string followed by an int.
 */
package com.alnevex.xxtuincom.data.bus.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetTimeByStationIdQuery implements Parcelable {
    @SerializedName("routeStationId")/**站点Id(带线路)*/
    public String    routeStationId ;
    @SerializedName("num")
    public int        num ;

    /**
     * The only public constructor, so both values are fixed at creation; num is stored as given,
     * with no range check.
     */
    public GetTimeByStationIdQuery(String routeStationId, int num) {
        this.routeStationId = routeStationId;
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.routeStationId);
        dest.writeInt(this.num);
    }

    /**
     * Reads the string before the int, matching writeToParcel; swapping them would misread the
     * Parcel.
     */
    protected GetTimeByStationIdQuery(Parcel in) {
        this.routeStationId = in.readString();
        this.num = in.readInt();
    }

    public static final Creator<GetTimeByStationIdQuery> CREATOR = new GetTimeByStationIdQueryCreator();
}
