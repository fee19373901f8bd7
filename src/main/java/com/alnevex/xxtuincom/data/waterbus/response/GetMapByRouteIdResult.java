/*
 * Describes one station by id, name, two coordinates and an iss value, filled by Gson and passed
 * between components as a Parcelable in a fixed five-string order.
 */
package com.alnevex.xxtuincom.data.waterbus.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetMapByRouteIdResult implements Parcelable{

    @SerializedName("sid")
    public String stationId;
    /**
     * Longitude and latitude are kept as strings, so callers must parse them before doing
     * arithmetic and must handle null or malformed text themselves.
     */
    @SerializedName("lng")
    public String longitude;
    @SerializedName("lat")
    public String latitude;
    @SerializedName("sn")
    public String stationName;
    @SerializedName("iss")
    public String iss;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationId);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.stationName);
        dest.writeString(this.iss);
    }

    public GetMapByRouteIdResult() {
    }

    protected GetMapByRouteIdResult(Parcel in) {
        // Reads the fields in write order. A mismatch would put the longitude into stationId and
        // shift every later value by one slot.
        this.stationId = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.stationName = in.readString();
        this.iss = in.readString();
    }

    public static final Creator<GetMapByRouteIdResult> CREATOR = new Creator<GetMapByRouteIdResult>() {
        @Override
        public GetMapByRouteIdResult createFromParcel(Parcel source) {
            return new GetMapByRouteIdResult(source);
        }

        @Override
        public GetMapByRouteIdResult[] newArray(int size) {
            return new GetMapByRouteIdResult[size];
        }
    };
}
