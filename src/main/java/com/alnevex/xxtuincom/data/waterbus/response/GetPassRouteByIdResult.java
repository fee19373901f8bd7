/*
 * Describes a station by id and name together with a StationRouteModel list, as Gson reads them,
 * and carries all three through a Parcel.
 */
package com.alnevex.xxtuincom.data.waterbus.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.waterbus.model.StationRouteModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPassRouteByIdResult implements Parcelable{

    @SerializedName("i")
    public String stationId;
    @SerializedName("l")
    public List<StationRouteModel> stationlist;
    @SerializedName("n")
    public String stationName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationId);
        // The list sits between the two strings, so the reader has to call createTypedArrayList
        // second. Reading stationName before it would read the list data as a string.
        dest.writeTypedList(this.stationlist);
        dest.writeString(this.stationName);
    }

    public GetPassRouteByIdResult() {
    }

    /**
     * Mirrors writeToParcel step by step: the id, then the StationRouteModel list, then the name.
     */
    protected GetPassRouteByIdResult(Parcel in) {
        this.stationId = in.readString();
        this.stationlist = in.createTypedArrayList(StationRouteModel.CREATOR);
        this.stationName = in.readString();
    }

    public static final Creator<GetPassRouteByIdResult> CREATOR = new Creator<GetPassRouteByIdResult>() {
        @Override
        public GetPassRouteByIdResult createFromParcel(Parcel source) {
            return new GetPassRouteByIdResult(source);
        }

        @Override
        public GetPassRouteByIdResult[] newArray(int size) {
            return new GetPassRouteByIdResult[size];
        }
    };
}
