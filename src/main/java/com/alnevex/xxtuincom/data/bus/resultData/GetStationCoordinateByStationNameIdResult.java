/*
 * Carries one station's id, name and coordinate strings, built either by Gson from keys i, n, la
 * and lo or directly through the four-argument constructor. It travels between Android components
 * as a Parcelable, with the Parcel constructor reading the four strings in the order writeToParcel
 * writes them.
 */
package com.alnevex.xxtuincom.data.bus.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetStationCoordinateByStationNameIdResult implements Parcelable {

    @SerializedName("i")
    public String stationId;
    @SerializedName("n")
    public String stationName;
    @SerializedName("la")
    public String latitude;
    @SerializedName("lo")
    public String longitude;

    /**
     * Lets callers assemble a result without JSON. Arguments are stored as given with no checks,
     * so null or empty coordinates pass through unchanged.
     */
    public GetStationCoordinateByStationNameIdResult(String stationId, String stationName, String latitude, String longitude) {
        this.stationId = stationId;
        this.stationName = stationName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * All four fields are strings, so changing this order or writeToParcel's order alone would
     * still run but swap values, for example turning latitude into longitude.
     */
    protected GetStationCoordinateByStationNameIdResult(Parcel in) {
        stationId = in.readString();
        stationName = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    public static final Creator<GetStationCoordinateByStationNameIdResult> CREATOR = new Creator<GetStationCoordinateByStationNameIdResult>() {
        @Override
        public GetStationCoordinateByStationNameIdResult createFromParcel(Parcel in) {
            return new GetStationCoordinateByStationNameIdResult(in);
        }

        @Override
        public GetStationCoordinateByStationNameIdResult[] newArray(int size) {
            return new GetStationCoordinateByStationNameIdResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationId);
        dest.writeString(this.stationName);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }
}
