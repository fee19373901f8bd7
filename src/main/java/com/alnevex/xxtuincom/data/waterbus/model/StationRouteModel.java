/*
 * Carries one route entry for a station as strings that Gson deserializes from the keys "d",
 * "rsi", "rn", "ri", "dn" and "rt": direction, route name and id, plus the fields rsi, dn and rt.
 * It is Parcelable so it can be handed between components, and the parcel constructor and
 * writeToParcel use the same six-field order.
 */
package com.alnevex.xxtuincom.data.waterbus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StationRouteModel implements Parcelable {

    /**
     * 方向
     */
    @SerializedName("d")
    public String direction;

    @SerializedName("rsi")
    public String rsi;

    /**
     * 线路名称
     */
    @SerializedName("rn")
    public String route_name;

    /**
     * 线路id
     */
    @SerializedName("ri")
    public String route_id;

    @SerializedName("dn")
    public String dn;

    @SerializedName("rt")
    public String rt;

    public StationRouteModel() {
    }


    /**
     * Each readString consumes the next value written by writeToParcel, so the two sequences must
     * stay aligned or the values shift into neighbouring fields.
     */
    protected StationRouteModel(Parcel in) {
        direction = in.readString();
        rsi = in.readString();
        route_name = in.readString();
        route_id = in.readString();
        dn = in.readString();
        rt = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.direction);
        dest.writeString(this.rsi);
        dest.writeString(this.route_name);
        dest.writeString(this.route_id);
        dest.writeString(this.dn);
        dest.writeString(this.rt);
    }

    public static final Creator<StationRouteModel> CREATOR = new Creator<StationRouteModel>() {
        @Override
        public StationRouteModel createFromParcel(Parcel source) {
            return new StationRouteModel(source);
        }

        @Override
        public StationRouteModel[] newArray(int size) {
            return new StationRouteModel[size];
        }
    };
}
