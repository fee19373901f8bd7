/*
 * Describes one bus to navigate with: its vehicle, route, driver, company, stop and position
 * details. These are filled either from JSON keys through @SerializedName or from a Bluetooth
 * search result through buildNavigationModel. The no-argument constructor is package-private, so
 * outside this package buildNavigationModel and CREATOR are the public ways to get an instance.
 * writeToParcel and the Parcel constructor move all twenty-three fields in one fixed order,
 * including the nested station list, so the model can travel between Android components.
 */
package com.alnevex.xxtuincom.data.model.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnevex.xxtuincom.data.bus.model.StationInRouteBaseModel;
import com.alnevex.xxtuincom.data.model.jw.BluetoothsearchModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NavigationModel implements Parcelable {

    NavigationModel() {
    }

    /**
     * 车辆编号
     */
    @SerializedName("car_number")
    public String car_number;
    /**
     * 线路名字
     */
    @SerializedName("bus_name")
    public String bus_name;
    /**
     * 车辆id
     */
    @SerializedName("bus_id")
    public int bus_id;
    /**
     * 线路id
     */
    @SerializedName("route_id")
    public String route_id;
    /**
     * 车辆的司机
     */
    @SerializedName("car_driver")
    public String car_driver;
    /**
     * 车属公司
     */
    @SerializedName("car_company")
    public String car_company;
    @SerializedName("routeStationId")
    public String routeStationId;
    /**
     * 方向
     */
    @SerializedName("direction")
    public String direction;

    /**
     * 距离
     */
    @SerializedName("distance")
    public String distance;

    /**
     * 推送的id
     */
    @SerializedName("push_id")
    public String push_id;

    /**
     * 下一站的名字
     */
    @SerializedName("down_station_name")
    public String down_station_name;


    /**
     * 下一站的id
     */
    @SerializedName("down_station_id")
    public String down_station_id;

    /**
     * 站点列表
     */
    @SerializedName("station_list")
    public List<StationInRouteBaseModel> station_list;

    @SerializedName("reduction")
    public String reduction;

    /**
     * 文本 时间
     */
    @SerializedName("time")
    public String time;
    /**
     * 蓝牙 id
     */
    @SerializedName("ble_id")
    public String ble_id;

    /**
     * 高德商户id
     */
    @SerializedName("aMap_id")
    public String aMap_id;
    /**
     * 创建推送的对象的时间
     */
    @SerializedName("creat_alert_time")
    public long creat_alert_time;

    /**
     * 由蓝牙搜索结果构建时为 true
     */
    @SerializedName("should_init_funcition")
    public boolean should_init_funcition;

    /**
     * Filled from the JSON key lat; buildNavigationModel leaves it at 0.0, as it does longitude.
     */
    @SerializedName("lat")
    public double latitude;
    @SerializedName("lon")
    public double longitude;

    /**
     * Filled from the key employeecode; buildNavigationModel copies the driver code into it, while
     * the driver name goes to car_driver.
     */
    @SerializedName("employeecode")
    public String employeecode;

    @SerializedName("organcode")
    public String organcode;

    /**
     * Copies the search result's bus, route, driver, company and direction fields and its
     * Bluetooth and map ids into a new model, then sets should_init_funcition to true. Fields with
     * no source there keep their defaults (null, 0 or 0.0); these include distance, push_id,
     * station_list, time, creat_alert_time and the coordinates. A null argument throws
     * NullPointerException on the first read.
     */
    public static NavigationModel buildNavigationModel(BluetoothsearchModel blueSearchModel) {
        NavigationModel model = new NavigationModel();
        model.car_number = blueSearchModel.busNum;
        model.bus_name = blueSearchModel.name;
        model.bus_id = blueSearchModel.bus_id;
        // The search item's id holds the route id for Route items, so it maps to route_id here;
        // for a Station item it would be a station id.
        model.route_id = blueSearchModel.id;
        model.car_company = blueSearchModel.organName;
        model.car_driver = blueSearchModel.employeeName;
        model.employeecode = blueSearchModel.employeeCode;
        model.routeStationId = blueSearchModel.routeStationId;
        model.direction = blueSearchModel.direction;
        model.ble_id = blueSearchModel.ble_id;
        model.aMap_id = blueSearchModel.amap_id;
        model.organcode = blueSearchModel.organCode;
        model.should_init_funcition = true;
        return model;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.car_number);
        dest.writeString(this.bus_name);
        dest.writeInt(this.bus_id);
        dest.writeString(this.route_id);
        dest.writeString(this.car_driver);
        dest.writeString(this.car_company);
        dest.writeString(this.routeStationId);
        dest.writeString(this.direction);
        dest.writeString(this.distance);
        dest.writeString(this.push_id);
        dest.writeString(this.down_station_name);
        dest.writeString(this.down_station_id);
        // writeTypedList writes the size and then each element; a null list is written as -1 and
        // read back as null.
        dest.writeTypedList(this.station_list);
        dest.writeString(this.reduction);
        dest.writeString(this.time);
        dest.writeString(this.ble_id);
        dest.writeString(this.aMap_id);
        dest.writeLong(this.creat_alert_time);
        // Stored as one byte, 1 for true and 0 for false; the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.should_init_funcition ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.employeecode);
        dest.writeString(this.organcode);
    }

    protected NavigationModel(Parcel in) {
        this.car_number = in.readString();
        this.bus_name = in.readString();
        this.bus_id = in.readInt();
        this.route_id = in.readString();
        this.car_driver = in.readString();
        this.car_company = in.readString();
        this.routeStationId = in.readString();
        this.direction = in.readString();
        this.distance = in.readString();
        this.push_id = in.readString();
        this.down_station_name = in.readString();
        this.down_station_id = in.readString();
        // Needs StationInRouteBaseModel.CREATOR to rebuild each element, matching writeTypedList
        // above.
        this.station_list = in.createTypedArrayList(StationInRouteBaseModel.CREATOR);
        this.reduction = in.readString();
        this.time = in.readString();
        this.ble_id = in.readString();
        this.aMap_id = in.readString();
        this.creat_alert_time = in.readLong();
        this.should_init_funcition = in.readByte() != 0;
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.employeecode = in.readString();
        this.organcode = in.readString();
    }

    public static final Parcelable.Creator<NavigationModel> CREATOR = new Parcelable.Creator<NavigationModel>() {
        @Override
        public NavigationModel createFromParcel(Parcel source) {
            return new NavigationModel(source);
        }

        @Override
        public NavigationModel[] newArray(int size) {
            return new NavigationModel[size];
        }
    };
}
