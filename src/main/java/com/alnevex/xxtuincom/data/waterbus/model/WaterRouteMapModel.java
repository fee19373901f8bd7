/*
 * Converts GetMapByRouteIdResult items into a Parcelable list of station points, each holding a
 * name, an id, iss and coordinates. bulidWaterMapList copies the fields one to one. The Parcelable
 * methods then let the list move between components, writing and reading lng before lat.
 */
package com.alnevex.xxtuincom.data.waterbus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.waterbus.response.GetMapByRouteIdResult;

import java.util.ArrayList;
import java.util.List;

public class WaterRouteMapModel implements Parcelable {
    /**
     * 站点名称
     */
    public String sn;

    /**
     * 站点id
     */
    public String sid;

    public String iss;


    /**
     * 经度
     */
    public String lng;

    /**
     * 纬度
     */
    public String lat;

    public WaterRouteMapModel() {
    }

    /**
     * bulid raw model to WaterRouteMapModel List
     */
    public static List<WaterRouteMapModel> bulidWaterMapList(List<GetMapByRouteIdResult> mapResultList) {
        List<WaterRouteMapModel> models = new ArrayList<>();
        if (mapResultList == null || mapResultList.size() == 0) {
            return models;
        }
        for (GetMapByRouteIdResult result : mapResultList) {
            WaterRouteMapModel model = new WaterRouteMapModel();
            model.sn = result.stationName;
            model.sid = result.stationId;
            model.iss = result.iss;
            model.lat = result.latitude;
            model.lng = result.longitude;
            models.add(model);
        }
        return models;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sn);
        dest.writeString(this.sid);
        dest.writeString(this.iss);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
    }

    /**
     * Reads lng before lat, which matches writeToParcel rather than the order in which the fields
     * are declared.
     */
    protected WaterRouteMapModel(Parcel in) {
        this.sn = in.readString();
        this.sid = in.readString();
        this.iss = in.readString();
        this.lng = in.readString();
        this.lat = in.readString();
    }

    public static final Creator<WaterRouteMapModel> CREATOR = new Creator<WaterRouteMapModel>() {
        @Override
        public WaterRouteMapModel createFromParcel(Parcel source) {
            return new WaterRouteMapModel(source);
        }

        @Override
        public WaterRouteMapModel[] newArray(int size) {
            return new WaterRouteMapModel[size];
        }
    };
}
