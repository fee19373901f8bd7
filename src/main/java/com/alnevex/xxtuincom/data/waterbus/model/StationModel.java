/*
 * Describes one station as seven string fields, with Gson mapping each short JSON key ("sni", "n",
 * "st", "si", "i", "la", "lo") onto a field. As a Parcelable it can travel in an Intent or Bundle.
 * writeToParcel and the parcel constructor agree on a fixed field order, and the platform uses
 * CREATOR to rebuild instances.
 */
package com.alnevex.xxtuincom.data.waterbus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StationModel implements Parcelable {

    @SerializedName("sni")
    public String sni;

    /**
     * 站点名称
     */
    @SerializedName("n")
    public String station_name;

    /**
     * 站点类型
     */
    @SerializedName("st")
    public String station_type;
    /**
     * 站点ID
     */
    @SerializedName("si")
    public String station_id;

    @SerializedName("i")
    public String i;
    /**
     * 纬度
     */
    @SerializedName("la")
    public String lat;
    /**
     * 经度
     */
    @SerializedName("lo")
    public String lon;

    public StationModel() {
    }

    /**
     * Reads sni, name, type, id, i, lat and lon in the same sequence that writeToParcel emits
     * them, so a new field must go in at the same position in both methods.
     */
    protected StationModel(Parcel in) {
        sni = in.readString();
        station_name = in.readString();
        station_type = in.readString();
        station_id = in.readString();
        i = in.readString();
        lat = in.readString();
        lon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sni);
        dest.writeString(this.station_name);
        dest.writeString(this.station_type);
        dest.writeString(this.station_id);
        dest.writeString(this.i);
        dest.writeString(this.lat);
        dest.writeString(this.lon);
    }

    public static final Creator<StationModel> CREATOR = new Creator<StationModel>() {
        @Override
        public StationModel createFromParcel(Parcel source) {
            return new StationModel(source);
        }

        @Override
        public StationModel[] newArray(int size) {
            return new StationModel[size];
        }
    };
}
