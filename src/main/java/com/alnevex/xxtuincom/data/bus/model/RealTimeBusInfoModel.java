/*
 * Real-time bus positions split into two lists, buses at stations and buses between stations. Both
 * lists are read by Gson and carried through a Parcel as typed lists of StationBusModel.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RealTimeBusInfoModel implements Parcelable {

    /**
     * 到站的班次
     */
    @SerializedName("bl")
    public ArrayList<StationBusModel> stationBusModels;
    /**
     * 在站点之间的班次
     */
    @SerializedName("bbl")
    public ArrayList<StationBusModel> betweenStationBusModels;

    public RealTimeBusInfoModel(ArrayList<StationBusModel> stationBusModels, ArrayList<StationBusModel> betweenStationBusModels) {
        this.stationBusModels = stationBusModels;
        this.betweenStationBusModels = betweenStationBusModels;
    }

    /**
     * The no-arg constructor leaves both lists null, so callers must check them before iterating.
     */
    public RealTimeBusInfoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both lists are written in this order and read back in the same order. A null list comes
        // back as null and an empty list as empty, so the two cases stay distinct after the round
        // trip.
        dest.writeTypedList(this.stationBusModels);
        dest.writeTypedList(this.betweenStationBusModels);
    }

    protected RealTimeBusInfoModel(Parcel in) {
        this.stationBusModels = in.createTypedArrayList(StationBusModel.CREATOR);
        this.betweenStationBusModels = in.createTypedArrayList(StationBusModel.CREATOR);
    }

    public static final Parcelable.Creator<RealTimeBusInfoModel> CREATOR = new Parcelable.Creator<RealTimeBusInfoModel>() {
        @Override
        public RealTimeBusInfoModel createFromParcel(Parcel source) {
            return new RealTimeBusInfoModel(source);
        }

        @Override
        public RealTimeBusInfoModel[] newArray(int size) {
            return new RealTimeBusInfoModel[size];
        }
    };
}
