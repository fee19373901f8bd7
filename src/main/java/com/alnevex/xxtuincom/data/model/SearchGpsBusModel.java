/*
 * Holds one nearby stop result, read by Gson from the short keys c, n and i plus latitude and
 * longitude, and passes it through a Parcel. The Parcel layout is int, string, int and then two
 * doubles. The read side must match these types one for one.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 搜索公交:{"c":3,"n":"1036路（消防队站",i":10631781},
 * c：经过的线路
 * n：station name 站点名称
 * i：station id
 * latitude":23.335668,"longitude":116.395347
 */
public class SearchGpsBusModel implements Parcelable {
    /**
     * If c or i is missing from the JSON, the field is left at 0 because it is a primitive int.
     * Missing coordinates likewise stay at 0.0.
     */
    @SerializedName("c")
    public int pass_line;
    @SerializedName("n")
    public String name;
    @SerializedName("i")
    public int id;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pass_line);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    public SearchGpsBusModel() {
    }

    /**
     * Calling readInt and readDouble out of order would misread the raw bytes, so this sequence
     * must stay equal to writeToParcel.
     */
    protected SearchGpsBusModel(Parcel in) {
        this.pass_line = in.readInt();
        this.name = in.readString();
        this.id = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Creator<SearchGpsBusModel> CREATOR = new Creator<SearchGpsBusModel>() {
        @Override
        public SearchGpsBusModel createFromParcel(Parcel source) {
            return new SearchGpsBusModel(source);
        }

        @Override
        public SearchGpsBusModel[] newArray(int size) {
            return new SearchGpsBusModel[size];
        }
    };
}
