/*
 * Maps a flat JSON object with one-letter keys onto five fields and copies them through a Parcel.
 * writeToParcel and the Parcel constructor must keep the same order of int, string, int, string,
 * string.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SearchGpsWaterModel implements Parcelable {

    /**
     * The keys "c", "n", "i", "la" and "lo" fill pass_line, name, id, lat and lon. lat and lon
     * stay as Strings here, not doubles.
     */
    @SerializedName("c")
    public int pass_line;
    @SerializedName("n")
    public String name;
    @SerializedName("i")
    public int id;
    @SerializedName("la")
    public String lat;
    @SerializedName("lo")
    public String lon;

    public SearchGpsWaterModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pass_line);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeString(this.lat);
        dest.writeString(this.lon);
    }

    /**
     * Each read must match the type and position of the write above. Reading lat as a double, for
     * instance, would shift every later slot.
     */
    protected SearchGpsWaterModel(Parcel in) {
        this.pass_line = in.readInt();
        this.name = in.readString();
        this.id = in.readInt();
        this.lat = in.readString();
        this.lon = in.readString();
    }

    public static final Creator<SearchGpsWaterModel> CREATOR = new Creator<SearchGpsWaterModel>() {
        @Override
        public SearchGpsWaterModel createFromParcel(Parcel source) {
            return new SearchGpsWaterModel(source);
        }

        @Override
        public SearchGpsWaterModel[] newArray(int size) {
            return new SearchGpsWaterModel[size];
        }
    };
}
