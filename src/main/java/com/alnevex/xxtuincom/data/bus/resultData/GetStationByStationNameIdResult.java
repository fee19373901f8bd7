/*
 * Holds a station group found by name id: name and id strings, a double coordinate pair and a list
 * of StationByStationNameIdModel entries under "l". Gson fills it from JSON, and writeToParcel
 * together with the Parcel constructor copies it between components in one fixed order.
 */
package com.alnevex.xxtuincom.data.bus.resultData;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.bus.model.StationByStationNameIdModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStationByStationNameIdResult implements Parcelable {
    @SerializedName("n")
    public String stationName;
    @SerializedName("i")
    public String stationNameId;
    /**
     * lat and lon are doubles, so a missing key leaves 0.0. That is a valid coordinate and cannot
     * be told apart from a real one.
     */
    @SerializedName("lat")
    public double lat;
    @SerializedName("lon")
    public double lon;
    @SerializedName("l")
    public List<StationByStationNameIdModel> stationModels;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationName);
        dest.writeString(this.stationNameId);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        // The list is written without per-element class names, so it must be read back with
        // createTypedArrayList and the same model's CREATOR. A null list is written as null and
        // comes back null.
        dest.writeTypedList(this.stationModels);
    }

    protected GetStationByStationNameIdResult(Parcel in) {
        this.stationName = in.readString();
        this.stationNameId = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.stationModels = in.createTypedArrayList(StationByStationNameIdModel.CREATOR);
    }

    public static final Creator<GetStationByStationNameIdResult> CREATOR = new Creator<GetStationByStationNameIdResult>() {
        @Override
        public GetStationByStationNameIdResult createFromParcel(Parcel source) {
            return new GetStationByStationNameIdResult(source);
        }

        @Override
        public GetStationByStationNameIdResult[] newArray(int size) {
            return new GetStationByStationNameIdResult[size];
        }
    };
}
