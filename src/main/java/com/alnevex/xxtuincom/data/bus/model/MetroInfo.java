/*
 * Holds the name and colour of a metro line, filled from JSON fields of the same names. It is
 * Parcelable so it can travel in Intents and Bundles; writeToParcel and the Parcel constructor
 * have to handle the fields in the same order.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Metro line that a station transfers to; color is a "#RRGGBB" string.
 */
public class MetroInfo implements Parcelable {
    @SerializedName("name")
    public String name;
    @SerializedName("color")
    public String color;

    public MetroInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name is written before the colour; the Parcel constructor reads them in that order.
        dest.writeString(this.name);
        dest.writeString(this.color);
    }

    protected MetroInfo(Parcel in) {
        this.name = in.readString();
        this.color = in.readString();
    }

    /**
     * Android looks up CREATOR to rebuild instances, one by one and as arrays.
     */
    public static final Creator<MetroInfo> CREATOR = new Creator<MetroInfo>() {
        @Override
        public MetroInfo createFromParcel(Parcel source) {
            return new MetroInfo(source);
        }

        @Override
        public MetroInfo[] newArray(int size) {
            return new MetroInfo[size];
        }
    };
}
