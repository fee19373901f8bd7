/*
 * Holds one vessel's id and position as strings, filled by Gson from the short JSON keys "i", "la"
 * and "lo", and passed between Android components as a Parcelable. The parcel constructor reads
 * the three strings in exactly the order writeToParcel writes them: id, latitude, longitude.
 */
package com.alnevex.xxtuincom.data.waterbus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShipModel implements Parcelable {
    /**
     * 船只ID
     */
    @SerializedName("i")
    public String ship_id;
    /**
     * 船只纬度
     */
    @SerializedName("la")
    public String ship_lat;
    /**
     * 船只经度
     */
    @SerializedName("lo")
    public String ship_lon;

    public ShipModel() {
    }

    /**
     * Each readString takes the next value in write order, so swapping two reads here would put
     * the latitude into another field.
     */
    protected ShipModel(Parcel in) {
        ship_id = in.readString();
        ship_lat = in.readString();
        ship_lon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ship_id);
        dest.writeString(this.ship_lat);
        dest.writeString(this.ship_lon);
    }

    public static final Creator<ShipModel> CREATOR = new Creator<ShipModel>() {
        @Override
        public ShipModel createFromParcel(Parcel source) {
            return new ShipModel(source);
        }

        @Override
        public ShipModel[] newArray(int size) {
            return new ShipModel[size];
        }
    };
}
