/*
 * Holds one station entry with an id, a name and an integer time, filled by Gson from the short
 * JSON keys i, n and ti, and copied across Android components as a Parcelable.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StationBySubRouteIdModel implements Parcelable {
    @SerializedName("i")
    public String  stationId;
    @SerializedName("n")
    public String  stationName;
    @SerializedName("ti")
    public int time;

    public StationBySubRouteIdModel() {
    }

    /**
     * Reads two strings and then an int, the same order writeToParcel writes them; reordering
     * either side would shift every later value.
     */
    protected StationBySubRouteIdModel(Parcel in) {
        stationId = in.readString();
        stationName = in.readString();
        time = in.readInt();
    }

    public static final Creator<StationBySubRouteIdModel> CREATOR = new StationBySubRouteIdModelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stationId);
        dest.writeString(stationName);
        dest.writeInt(time);
    }
}
