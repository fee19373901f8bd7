/*
 * Parcelable placeholder for a bus standing at a station; it carries no fields.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bus standing at a station, in a RunBusModel; only how many there are is read.
 */
public class RunBusInStationModel implements Parcelable {

    public RunBusInStationModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so a copy taken from a parcel is simply a new empty instance.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, to match writeToParcel.
     */
    protected RunBusInStationModel(Parcel in) {
    }

    public static final Creator<RunBusInStationModel> CREATOR = new Creator<RunBusInStationModel>() {
        @Override
        public RunBusInStationModel createFromParcel(Parcel source) {
            return new RunBusInStationModel(source);
        }

        @Override
        public RunBusInStationModel[] newArray(int size) {
            return new RunBusInStationModel[size];
        }
    };
}
