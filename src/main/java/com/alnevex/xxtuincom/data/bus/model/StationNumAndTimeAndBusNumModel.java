/*
 * Model for one bus's arrival at a station, filled from JSON and passed between components as a
 * Parcelable. Four values go through the parcel in a fixed order: time, count, plate number and
 * crowd level. The constructor that reads a parcel must follow that same order.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Arrival of one bus at a station: time in minutes, count in stations (-1 not departed, 0
 * arrived), plate number and crowd level.
 */
public class StationNumAndTimeAndBusNumModel implements Parcelable {
    @SerializedName("time")
    public int time;
    /**
     * Stations still to go; per the class comment, −1 means not departed and 0 means arrived.
     */
    @SerializedName("count")
    public int count;
    /**
     * The JSON key is plateNumber, stored under the name busNumber.
     */
    @SerializedName("plateNumber")
    public String busNumber;
    @SerializedName("crowdLevel")
    public int crowdLevel;

    public StationNumAndTimeAndBusNumModel() {
    }

    public int getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }

    public String getBusNumber() {
        return busNumber;
    }

    public int getCrowdLevel() {
        return crowdLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order written: time, count, busNumber, crowdLevel. Changing it without changing the
        // Parcel constructor would misread every field.
        dest.writeInt(this.time);
        dest.writeInt(this.count);
        dest.writeString(this.busNumber);
        dest.writeInt(this.crowdLevel);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected StationNumAndTimeAndBusNumModel(Parcel in) {
        this.time = in.readInt();
        this.count = in.readInt();
        this.busNumber = in.readString();
        this.crowdLevel = in.readInt();
    }

    public static final Creator<StationNumAndTimeAndBusNumModel> CREATOR = new Creator<StationNumAndTimeAndBusNumModel>() {
        @Override
        public StationNumAndTimeAndBusNumModel createFromParcel(Parcel source) {
            return new StationNumAndTimeAndBusNumModel(source);
        }

        @Override
        public StationNumAndTimeAndBusNumModel[] newArray(int size) {
            return new StationNumAndTimeAndBusNumModel[size];
        }
    };
}
