/*
 * Holds a named point with an id and coordinates and makes it Parcelable. It writes station_name,
 * station_id, latitude and longitude in that order, and reads them back in the same order through
 * ZhuJiangStationModelCreator.
 */
package com.alnevex.xxtuincom.data.resultData.zhujiangstation;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

public class ZhuJiangStationModel implements Parcelable {

    /**
     * Transient and never written to the parcel, so this flag and latLng come back as false and
     * null after a round trip, and the caller must set them again.
     */
    public transient boolean is_closer; // 是否最近站点
    public transient LatLng latLng;// 经纬度

    public String station_name;
    public long station_id;
    public double latitude;
    public double longitude;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(station_name);
        dest.writeLong(station_id);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public ZhuJiangStationModel() {
    }

    protected ZhuJiangStationModel(Parcel in) {
        station_name = in.readString();
        station_id = in.readLong();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Parcelable.Creator<ZhuJiangStationModel> CREATOR = new ZhuJiangStationModelCreator();
}
