/*
 * A route with its direction, code, first and last bus times, operator and ordered stops, read by
 * Gson from short JSON keys. As a Parcelable it writes six strings and then the stop list in one
 * fixed order, and CREATOR rebuilds it through the Parcel constructor. Direction is kept as a
 * string, so checks against 0, 1 or 2 must use string values.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述：经停信息
 */
public class RouteBaseModel implements Parcelable {

    /**
     * 线路名称,带线路编号和运营时间
     */
    @SerializedName("rn")
    public String routeName;
    /**
     * 方向确定，一般为0，1，2
     * 0：上行
     * 1：下行
     * 2：环形
     */
    @SerializedName("d")
    public String direction;
    /**
     * 路线编号，编号存在则填入，不存在则为空
     */
    @SerializedName("c")
    public String routeCode;
    /**
     * 首班车时间
     */
    @SerializedName("ft")
    public String startTime;
    /**
     * 末班车时间
     */
    @SerializedName("lt")
    public String endTime;
    /**
     * 所属运营商
     */
    @SerializedName("organName")
    public String organName;
    /**
     * 班次经停站点信息
     */
    @SerializedName("l")
    public List<StationInRouteBaseModel> stationModels;

    /**
     * Assigns all seven fields directly with no checks; routeCode may be empty, as its field note
     * says.
     */
    public RouteBaseModel(String routeName, String direction, String routeCode, String startTime, String endTime, String organName, List<StationInRouteBaseModel> stationModels) {
        this.routeName = routeName;
        this.direction = direction;
        this.routeCode = routeCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.organName = organName;
        this.stationModels = stationModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the strings first in field order, then the stop list. The Parcel constructor must
        // repeat this sequence exactly, because an extra or missing write shifts every value read
        // after it.
        dest.writeString(this.routeName);
        dest.writeString(this.direction);
        dest.writeString(this.routeCode);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.organName);
        dest.writeTypedList(this.stationModels);
    }

    protected RouteBaseModel(Parcel in) {
        this.routeName = in.readString();
        this.direction = in.readString();
        this.routeCode = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.organName = in.readString();
        // Stops come back as a new ArrayList in the order they were written.
        this.stationModels = in.createTypedArrayList(StationInRouteBaseModel.CREATOR);
    }

    public static final Parcelable.Creator<RouteBaseModel> CREATOR = new Parcelable.Creator<RouteBaseModel>() {
        @Override
        public RouteBaseModel createFromParcel(Parcel source) {
            return new RouteBaseModel(source);
        }

        @Override
        public RouteBaseModel[] newArray(int size) {
            return new RouteBaseModel[size];
        }
    };
}
