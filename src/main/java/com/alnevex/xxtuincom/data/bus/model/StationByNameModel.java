/*
 * Station search result with the station id, its name and the number of routes that pass it. Gson
 * reads it, and it is parcelled as an int, a string and an int.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StationByNameModel implements Parcelable {

    /**
     * 站点id
     */
    @SerializedName("i")
    public int stationId;
    /**
     * 站点名称
     */
    @SerializedName("n")
    public String stationName;
    /**
     * 经停线路数
     */
    @SerializedName("c")
    public int viaRouteNum;

    public StationByNameModel(int stationId, String stationName, int viaRouteNum) {
        this.stationId = stationId;
        this.stationName = stationName;
        this.viaRouteNum = viaRouteNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The mixed int, string, int order must match the Parcel constructor. Reading a string
        // where an int was written would misread the data at run time rather than fail at compile
        // time.
        dest.writeInt(this.stationId);
        dest.writeString(this.stationName);
        dest.writeInt(this.viaRouteNum);
    }

    protected StationByNameModel(Parcel in) {
        this.stationId = in.readInt();
        this.stationName = in.readString();
        this.viaRouteNum = in.readInt();
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<StationByNameModel> CREATOR = new Parcelable.Creator<StationByNameModel>() {
        @Override
        public StationByNameModel createFromParcel(Parcel source) {
            return new StationByNameModel(source);
        }

        @Override
        public StationByNameModel[] newArray(int size) {
            return new StationByNameModel[size];
        }
    };

}
