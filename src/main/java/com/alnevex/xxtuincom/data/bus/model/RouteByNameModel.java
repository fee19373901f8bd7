/*
 * Route search result holding the route id, the route name and the start and end station names.
 * Gson reads it, and it moves between components as a Parcel of four strings.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RouteByNameModel implements Parcelable {

    /**
     * 线路id
     */
    @SerializedName("i")
    public String routeId;
    /**
     * 线路名称
     */
    @SerializedName("n")
    public String routeName;
    /**
     * 线路起点站名称
     */
    @SerializedName("start")
    public String startStation;
    /**
     * 线路终点站名称
     */
    @SerializedName("end")
    public String endStation;

    /**
     * Plain field assignment. Any argument may be null, and a null string comes back from
     * parcelling as null.
     */
    public RouteByNameModel(String routeId, String routeName, String startStation, String endStation) {
        this.routeId = routeId;
        this.routeName = routeName;
        this.startStation = startStation;
        this.endStation = endStation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order routeId, routeName, startStation, endStation must match the reads in the
        // Parcel constructor. Swapping start and end would still compile but would reverse the
        // route.
        dest.writeString(this.routeId);
        dest.writeString(this.routeName);
        dest.writeString(this.startStation);
        dest.writeString(this.endStation);
    }

    protected RouteByNameModel(Parcel in) {
        this.routeId = in.readString();
        this.routeName = in.readString();
        this.startStation = in.readString();
        this.endStation = in.readString();
    }

    /**
     * Android uses this to recreate instances from a Parcel and to create arrays of them.
     */
    public static final Parcelable.Creator<RouteByNameModel> CREATOR = new Parcelable.Creator<RouteByNameModel>() {
        @Override
        public RouteByNameModel createFromParcel(Parcel source) {
            return new RouteByNameModel(source);
        }

        @Override
        public RouteByNameModel[] newArray(int size) {
            return new RouteByNameModel[size];
        }
    };
}
