/*
 * Carries one route entry that Gson fills from JSON through the short keys in its annotations, and
 * moves it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the five strings in the same order, because a Parcel stores no field names.
 */
package com.alnevex.xxtuincom.data.waterbus.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetAllWaterBusRouteResult implements Parcelable{

    @SerializedName("i")
    public String routeId;
    @SerializedName("start")
    public String start_name;

    @SerializedName("end")
    public String end_name;
    @SerializedName("n")
    public String routeName;  //航线名

    @SerializedName("d")
    public String direction;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is routeId, start_name, end_name, routeName, direction. Moving one line
        // without moving its reader swaps values: for example, the start name would land in
        // routeId.
        dest.writeString(this.routeId);
        dest.writeString(this.start_name);
        dest.writeString(this.end_name);
        dest.writeString(this.routeName);
        dest.writeString(this.direction);
    }

    public GetAllWaterBusRouteResult() {
    }

    protected GetAllWaterBusRouteResult(Parcel in) {
        this.routeId = in.readString();
        this.start_name = in.readString();
        this.end_name = in.readString();
        this.routeName = in.readString();
        this.direction = in.readString();
    }

    public static final Creator<GetAllWaterBusRouteResult> CREATOR = new Creator<GetAllWaterBusRouteResult>() {
        @Override
        public GetAllWaterBusRouteResult createFromParcel(Parcel source) {
            return new GetAllWaterBusRouteResult(source);
        }

        @Override
        public GetAllWaterBusRouteResult[] newArray(int size) {
            return new GetAllWaterBusRouteResult[size];
        }
    };
}
