/*
 * Maps a compact JSON record with short keys onto named fields through Gson, and passes the result
 * through a Parcel. Gson matches keys such as cid, rid and n through @SerializedName, so the Java
 * names can change freely, but the annotation values must stay equal to the incoming keys. The int
 * id is written first and then eight strings, in the same order on both sides.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RouteCollectionModel implements Parcelable {
    /**
     * Because this field is a primitive int, a record without cid leaves it at the default 0
     * rather than null.
     */
    @SerializedName("cid")
    public int id;
    @SerializedName("rid")
    public String rId;
    @SerializedName("n")
    public String name;
    @SerializedName("d")
    public String direction;
    @SerializedName("dname")
    public String dName;
    @SerializedName("rsid")
    public String routeStationId;
    @SerializedName("rsname")
    public String upstation;
    /**
     * The time and count keys land in String fields, so their values are kept as text and any
     * arithmetic on them needs parsing first.
     */
    @SerializedName("time")
    public String array_time;
    @SerializedName("count")
    public String station_count;

    public RouteCollectionModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.rId);
        dest.writeString(this.name);
        dest.writeString(this.direction);
        dest.writeString(this.dName);
        dest.writeString(this.routeStationId);
        dest.writeString(this.upstation);
        dest.writeString(this.array_time);
        dest.writeString(this.station_count);
    }

    /**
     * Reads one int and then eight strings, in the same sequence as writeToParcel. A new field
     * must be inserted at the same place in both methods.
     */
    protected RouteCollectionModel(Parcel in) {
        this.id = in.readInt();
        this.rId = in.readString();
        this.name = in.readString();
        this.direction = in.readString();
        this.dName = in.readString();
        this.routeStationId = in.readString();
        this.upstation = in.readString();
        this.array_time = in.readString();
        this.station_count = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RouteCollectionModel> CREATOR = new Creator<RouteCollectionModel>() {
        @Override
        public RouteCollectionModel createFromParcel(Parcel source) {
            return new RouteCollectionModel(source);
        }

        @Override
        public RouteCollectionModel[] newArray(int size) {
            return new RouteCollectionModel[size];
        }
    };
}
