/*
 * Parcelable placeholder for a bus running between two stations; it carries no fields.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bus running between two stations, in a RunBusModel; only how many there are is read.
 */
public class RunBusBetweenStationModel implements Parcelable {

    public RunBusBetweenStationModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so a copy taken from a parcel is an empty new instance.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * It reads nothing, matching writeToParcel, which writes nothing.
     */
    protected RunBusBetweenStationModel(Parcel in) {
    }

    /**
     * Needed so lists of this type can be restored from a parcel.
     */
    public static final Creator<RunBusBetweenStationModel> CREATOR = new Creator<RunBusBetweenStationModel>() {
        @Override
        public RunBusBetweenStationModel createFromParcel(Parcel source) {
            return new RunBusBetweenStationModel(source);
        }

        @Override
        public RunBusBetweenStationModel[] newArray(int size) {
            return new RunBusBetweenStationModel[size];
        }
    };
}
