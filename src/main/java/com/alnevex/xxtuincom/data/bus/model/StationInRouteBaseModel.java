/*
 * Describes one station on a route: ids, name, metro transfer data, BRT flag, coordinates, an
 * alert text and tid, filled by Gson from short JSON keys. Flags and coordinates stay strings
 * exactly as received and are never parsed here. The Parcel constructor reads the eleven values in
 * the same order writeToParcel writes them, so both must change together.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StationInRouteBaseModel implements Parcelable {
    @SerializedName("i")
    public  String stationId ;
    @SerializedName("n")
    public  String stationName;     //站名
    @SerializedName("sni")
    public  String stationNameId;
    @SerializedName("si")
    public  String physicalStationId;
    @SerializedName("sw")
    public  String IsTranslateMetro;//是否可换乘地铁
    /**
     * Gson leaves this null when the sinfo key is missing, so readers should not assume a list
     * exists.
     */
    @SerializedName("sinfo")
    public List<MetroInfo> metroInfoList;
    @SerializedName("brt")
    public String  IsBrtStation;//是否BRT
    @SerializedName("lon")
    public  String longitude ;//经度
    @SerializedName("lat")
    public  String latitude;//纬度
    @SerializedName("alert")
    public String alert;//线路提示语
    @SerializedName("tid")
    public String tid;

    public StationInRouteBaseModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationId);
        dest.writeString(this.stationName);
        dest.writeString(this.stationNameId);
        dest.writeString(this.physicalStationId);
        dest.writeString(this.IsTranslateMetro);
        // A null list is written as a count of -1, which createTypedArrayList reads back as null
        // rather than as an empty list; each element goes through MetroInfo's own parceling.
        dest.writeTypedList(this.metroInfoList);
        dest.writeString(this.IsBrtStation);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.alert);
        dest.writeString(this.tid);
    }

    /**
     * Keep this read order in step with writeToParcel; a field added on one side only would
     * misalign every value after it.
     */
    protected StationInRouteBaseModel(Parcel in) {
        this.stationId = in.readString();
        this.stationName = in.readString();
        this.stationNameId = in.readString();
        this.physicalStationId = in.readString();
        this.IsTranslateMetro = in.readString();
        // Must stay sixth, right after IsTranslateMetro, and relies on MetroInfo.CREATOR to
        // rebuild each element.
        this.metroInfoList = in.createTypedArrayList(MetroInfo.CREATOR);
        this.IsBrtStation = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.alert = in.readString();
        this.tid = in.readString();
    }

    public static final Creator<StationInRouteBaseModel> CREATOR = new StationInRouteBaseModelCreator();
}
