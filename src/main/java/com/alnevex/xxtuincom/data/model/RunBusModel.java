/*
 * Groups two lists, buses in stations and buses between stations, and passes both through a
 * Parcel. Unlike the other models here, its fields are private and reached through getters and
 * setters. Both lists are rebuilt through the element types' own CREATOR objects, and the read
 * order must match the write order: the in-station list first, then the between-station list.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RunBusModel implements Parcelable {
    private List<RunBusInStationModel> runBusInStationModels;
    private List<RunBusBetweenStationModel> runBusBetweenStationModels;

    /**
     * Package-private, so code outside this package must use the two-list constructor.
     */
    RunBusModel() {
    }

    public RunBusModel(List<RunBusInStationModel> runBusInStationModels, List<RunBusBetweenStationModel> runBusBetweenStationModels) {
        this.runBusInStationModels = runBusInStationModels;
        this.runBusBetweenStationModels = runBusBetweenStationModels;
    }

    /**
     * A list written as null comes back null here, not empty, so code using the getters should
     * allow for null.
     */
    protected RunBusModel(Parcel in) {
        runBusInStationModels = in.createTypedArrayList(RunBusInStationModel.CREATOR);
        runBusBetweenStationModels = in.createTypedArrayList(RunBusBetweenStationModel.CREATOR);
    }

    public static final Creator<RunBusModel> CREATOR = new Creator<RunBusModel>() {
        @Override
        public RunBusModel createFromParcel(Parcel in) {
            return new RunBusModel(in);
        }

        @Override
        public RunBusModel[] newArray(int size) {
            return new RunBusModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The in-station list is written first. Reversing these two lines without also reversing
        // the reads would hand each CREATOR the other type's data.
        dest.writeTypedList(runBusInStationModels);
        dest.writeTypedList(runBusBetweenStationModels);
    }

    public List<RunBusInStationModel> getRunBusInStationModels() {
        return runBusInStationModels;
    }

    public void setRunBusInStationModels(List<RunBusInStationModel> runBusInStationModels) {
        this.runBusInStationModels = runBusInStationModels;
    }

    public List<RunBusBetweenStationModel> getRunBusBetweenStationModels() {
        return runBusBetweenStationModels;
    }

    public void setRunBusBetweenStationModels(List<RunBusBetweenStationModel> runBusBetweenStationModels) {
        this.runBusBetweenStationModels = runBusBetweenStationModels;
    }
}
