/*
 * A Parcelable station ("pier") record for a route, built from server StationModel entries.
 * bulidPierList copies the ids, names and type and parses the latitude and longitude strings. For
 * stations whose type is not "2", it also computes the straight-line distance from the current map
 * location. writeToParcel and the Parcel constructor must keep the same field order, and CREATOR
 * delegates to PierModelCreator.
 */
package com.alnevex.xxtuincom.ui.water.routedetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.alnevex.xxtuincom.data.waterbus.model.StationModel;
import com.alnevex.xxtuincom.map.AMapData;

import java.util.ArrayList;
import java.util.List;

public class PierModel implements Parcelable {

    /**
     * 码头id
     */
    public String station_name_id;
    /**
     * 码头名
     */
    public String station_name;
    /**
     * 码头类型
     */
    public String type;
    /**
     * station_id
     */
    public String station_id;
    /**
     * 码头标识
     */
    public String id;
    /**
     * 索引
     */
    public int number;
    /**
     * 时间
     */
    public String time;
    /**
     * 经过该码头的船只数量
     */
    public int pass_ship_number;
    /**
     * 停靠该码头的船只数量
     */
    public int station_ship_number;
    /**
     * 纬度
     */
    public double lat;
    /**
     * 经度
     */
    public double lon;
    /**
     * 与定位距离
     */
    public double betweendistance;

    /**
     * Returns a new list, empty for null or empty input, in the same order as the stations.
     * number, time and both ship counts stay at their defaults here.
     */
    public static List<PierModel> bulidPierList(List<StationModel> stationList) {
        List<PierModel> list = new ArrayList<>();
        if (stationList == null || stationList.size() == 0) {
            return list;
        }

        for (StationModel stationModel : stationList) {
            PierModel pierModel = new PierModel();
            pierModel.station_id = stationModel.station_id;
            pierModel.id = stationModel.i;
            pierModel.station_name = stationModel.station_name;
            pierModel.station_name_id = stationModel.sni;
            pierModel.type = stationModel.station_type;
            // If parsing fails, the coordinate keeps 0.0. A null string also throws and is caught.
            // If lat parses but lon fails, lat keeps its parsed value.
            try {
                pierModel.lat = Double.valueOf(stationModel.lat);
                pierModel.lon = Double.valueOf(stationModel.lon);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Type "2" stations keep betweendistance 0.0. Other stations get the float result of
            // calculateLineDistance widened to double, measured against whatever coordinates were
            // parsed above.
            if (!"2".equals(pierModel.type)) {
                pierModel.betweendistance = AMapUtils.calculateLineDistance(new LatLng(AMapData.getCurrentLocation().latitude, AMapData.getCurrentLocation().longitude),
                        new LatLng(pierModel.lat, pierModel.lon));
            }

            list.add(pierModel);
        }

        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format; a new field must be added at the same position in
        // both this method and PierModel(Parcel).
        dest.writeString(this.station_name_id);
        dest.writeString(this.station_name);
        dest.writeString(this.type);
        dest.writeString(this.station_id);
        dest.writeString(this.id);
        dest.writeInt(this.number);
        dest.writeString(this.time);
        dest.writeInt(this.pass_ship_number);
        dest.writeInt(this.station_ship_number);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeDouble(this.betweendistance);
    }

    public PierModel() {
    }

    protected PierModel(Parcel in) {
        // Reads in exactly the order writeToParcel writes; a mismatch would shift every later
        // value.
        this.station_name_id = in.readString();
        this.station_name = in.readString();
        this.type = in.readString();
        this.station_id = in.readString();
        this.id = in.readString();
        this.number = in.readInt();
        this.time = in.readString();
        this.pass_ship_number = in.readInt();
        this.station_ship_number = in.readInt();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.betweendistance = in.readDouble();
    }

    public static final Parcelable.Creator<PierModel> CREATOR = new PierModelCreator();
}
