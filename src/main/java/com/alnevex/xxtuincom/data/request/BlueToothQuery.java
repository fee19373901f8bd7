/*
 * Carries two string lists for a Bluetooth request, sent by Gson under the short keys "ls" and
 * "lb". The lists are reached through getters and setters. They are parceled as string lists, the
 * station list first and then the bus list.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlueToothQuery implements Parcelable {

    @SerializedName("ls")
    private List<String> stationNumberList;
    @SerializedName("lb")
    private List<String> busNumberList;

    public BlueToothQuery() {
    }

    public List<String> getStationNumberList() {return stationNumberList;}

    public void setStationNumberList(List<String> stationNumberList) {this.stationNumberList = stationNumberList;}

    public List<String> getBusNumberList() {return busNumberList;}

    public void setBusNumberList(List<String> busNumberList) {this.busNumberList = busNumberList;}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeStringList records a null list as a length of -1, which createStringArrayList turns
     * back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.stationNumberList);
        dest.writeStringList(this.busNumberList);
    }

    /**
     * When a list is non-null it comes back as an ArrayList, so a list of another type passed to a
     * setter is not restored as that same type.
     */
    protected BlueToothQuery(Parcel in) {
        this.stationNumberList = in.createStringArrayList();
        this.busNumberList = in.createStringArrayList();
    }

    public static final Creator<BlueToothQuery> CREATOR = new Creator<BlueToothQuery>() {
        @Override
        public BlueToothQuery createFromParcel(Parcel source) {
            return new BlueToothQuery(source);
        }

        @Override
        public BlueToothQuery[] newArray(int size) {
            return new BlueToothQuery[size];
        }
    };
}
