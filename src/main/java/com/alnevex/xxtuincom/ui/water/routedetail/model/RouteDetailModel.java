/*
 * A Parcelable summary of one route direction, built from a GetByRouteIdResult: formatted start
 * and end times, route name, id, direction, the pier list, and its first and last station names.
 * ship_list is filled later by the ship-map load. ship_list is neither written to nor read from
 * the parcel, so it is null after unparcelling. station_list goes through writeList and is read
 * back using PierModel's class loader.
 */
package com.alnevex.xxtuincom.ui.water.routedetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.waterbus.response.GetByRouteIdResult;

import java.util.ArrayList;
import java.util.List;

public class RouteDetailModel implements Parcelable {
    /**
     * 起始站点名
     */
    public String start_name;
    /**
     * 结束站点名
     */
    public String end_name;

    /**
     * 发车时间
     */
    public String start_time;

    public String end_time;
    /**
     * 路线名
     */
    public String route_name;
    /**
     * 路线ID
     */
    public String route_id;
    /**
     * 方向
     */
    public String route_direction;
    /**
     * 站点列表
     */
    public List<PierModel> station_list;
    /**
     * 定位码头id
     */
    public String locat_station_id;
    /**
     * 路线船只信息列表
     */
    public List<WaterShipMapModel> ship_list;


    /**
     * routeId is taken from the caller, not from the response. start_name and end_name stay null
     * when the pier list is empty.
     */
    public static RouteDetailModel buildRouteDetail(String routeId, GetByRouteIdResult response) {
        RouteDetailModel routeDetail = new RouteDetailModel();
        routeDetail.start_time = getRuntime(response.start_time);
        routeDetail.end_time = getRuntime(response.end_time);
        routeDetail.route_name = response.route_name;
        routeDetail.route_id = routeId;
        routeDetail.route_direction = response.direction;
        routeDetail.station_list = PierModel.bulidPierList(response.list) ;
        // For example, stations A, B, C give start_name A and end_name C; a single station gives
        // the same name for both.
        if (routeDetail.station_list.size() > 0) {
            routeDetail.start_name = routeDetail.station_list.get(0).station_name;
            routeDetail.end_name = routeDetail.station_list.get(routeDetail.station_list.size() - 1).station_name;
        }

        return routeDetail;
    }

    /**
     * Inserts a colon after the first two characters, so "0730" becomes "07:30" and "07" becomes
     * "07:". A null value or one shorter than two characters throws inside the try and yields "".
     */
    private static String getRuntime(String runTime) {
        String formatRunRime = "";
        try {
            formatRunRime = runTime.substring(0, 2) + ":" + runTime.substring(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatRunRime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ship_list is not written; the order of the remaining fields must match
        // RouteDetailModel(Parcel).
        dest.writeString(this.start_name);
        dest.writeString(this.end_name);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.route_name);
        dest.writeString(this.route_id);
        dest.writeString(this.route_direction);
        dest.writeList(this.station_list);
        dest.writeString(this.locat_station_id);
    }

    public RouteDetailModel() {
    }

    protected RouteDetailModel(Parcel in) {
        this.start_name = in.readString();
        this.end_name = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.route_name = in.readString();
        this.route_id = in.readString();
        this.route_direction = in.readString();
        // readList fills an existing list, so an empty one must be created first.
        this.station_list = new ArrayList<PierModel>();
        in.readList(this.station_list, PierModel.class.getClassLoader());
        this.locat_station_id = in.readString();
    }

    public static final Parcelable.Creator<RouteDetailModel> CREATOR = new RouteDetailModelCreator();
}
