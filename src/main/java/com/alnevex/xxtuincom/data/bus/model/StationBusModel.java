/*
 * One bus on a route, with its id, route id, service type, position, plate and sub-operator id,
 * all kept as strings. Gson fills it from short keys. RealTimeBusInfoModel holds lists of it, so
 * CREATOR is what createTypedArrayList uses to rebuild each element. The seven strings are
 * parcelled in one fixed order.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StationBusModel implements Parcelable {
    /**
     * 班次id
     */
    @SerializedName("i")
    public String busId;
    /**
     * 线路id
     */
    @SerializedName("si")
    public String serviceId;
    /**
     * 班次类型
     */
    @SerializedName("t")
    public String serviceTypeId;
    /**
     * 经度
     */
    @SerializedName("lo")
    public String longitude;

    /**
     * 纬度
     */
    @SerializedName("la")
    public String latitude;
    /**
     * 车牌
     */
    @SerializedName("no")
    public String carnumber;

    /**
     * 子运营商id
     */
    @SerializedName("sub")
    public String subid;

    /**
     * Longitude and latitude stay strings, so callers must parse them before any numeric use.
     */
    public StationBusModel(String busId, String serviceId, String serviceTypeId, String longitude, String latitude, String carnumber, String subid) {
        this.busId = busId;
        this.serviceId = serviceId;
        this.serviceTypeId = serviceTypeId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.carnumber = carnumber;
        this.subid = subid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All seven values are strings, so a reordering here is not caught by the type system. The
        // Parcel constructor must read them in exactly this order; otherwise, for example,
        // longitude and latitude would silently swap.
        dest.writeString(this.busId);
        dest.writeString(this.serviceId);
        dest.writeString(this.serviceTypeId);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.carnumber);
        dest.writeString(this.subid);
    }

    protected StationBusModel(Parcel in) {
        this.busId = in.readString();
        this.serviceId = in.readString();
        this.serviceTypeId = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.carnumber = in.readString();
        this.subid = in.readString();
    }

    /**
     * createTypedArrayList in RealTimeBusInfoModel uses this to rebuild each list element.
     */
    public static final Parcelable.Creator<StationBusModel> CREATOR = new Parcelable.Creator<StationBusModel>() {
        @Override
        public StationBusModel createFromParcel(Parcel source) {
            return new StationBusModel(source);
        }

        @Override
        public StationBusModel[] newArray(int size) {
            return new StationBusModel[size];
        }
    };
}
