/*
 * Flattens bus and station records found by a Bluetooth search into one item type, and the type
 * field tells them apart. The two static builders turn BlueBusModel and BlueStationModel lists
 * into items, copying the shared fields and stamping each item with the current time in
 * milliseconds. The class is Parcelable, so these items can be handed between Android components.
 * Bus items use type Route and carry the route id in id, while station items use type Station and
 * carry the station id there.
 */
package com.alnevex.xxtuincom.data.model.jw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙搜索信息（车辆 线路 站点）
 */

public class BluetoothsearchModel implements Parcelable {

    /**
     * 类型
     */
    public @interface Type {
        /**
         * Constant values for the type field; the builders here set only Route and Station.
         */
        int Title = 1;
        int Route = 2;
        int Station = 3;
    }



    /**
     * 车辆id
     */
    public int bus_id;

    /**
     * 车牌号
     */
    public String busNum;

    /**
     * 车辆的司机
     */
    public String employeeName;

    /**
     * 车辆的司机编号
     */
    public String employeeCode;

    /**
     * 车属公司
     */
    public String organName;

    public String organCode;

    /**
     * 类型
     */
    public @Type
    int type;

    /**
     * 名字
     */
    public String name;

    /**
     * 如果是线路，则该id就是线路id
     * 如果是站点，则该id就是站点id
     */
    public String id;

    /**
     * 方向
     */
    public String direction;
    /**
     * 对应的高德的商户id
     */
    public String amap_id;

    /**
     * 起点站
     */
    public String start_station;
    /**
     * 终点站
     */
    public String end_station;

    public String routeStationId;
    /**
     * 所经线路
     * 站点时
     */
    public String pass_route;

    /**
     * 当前时间
     */
    public long time;

    /**
     * Bluetooth id copied from BlueBusModel.label or BlueStationModel.bleid.
     */
    public String ble_id;


    /**
     * Returns a new list with one Route item per bus, in input order; a null or empty input yields
     * an empty list rather than null. Fields with no bus source, such as pass_route, start_station
     * and amap_id, stay null.
     */
    public static ArrayList<BluetoothsearchModel> bulidBlueBusList(List<BlueBusModel> busModels) {
        ArrayList<BluetoothsearchModel> mmmm = new ArrayList<>();
        if (busModels == null || busModels.size() == 0) {
            return mmmm;
        }
        for (BlueBusModel blueBusModel : busModels) {
            BluetoothsearchModel searchModel = new BluetoothsearchModel();
            // A bus entry is marked Route, and its id field takes the route id rather than the bus
            // id, which goes to bus_id.
            searchModel.type = Type.Route;
            searchModel.bus_id = blueBusModel.busId;
            searchModel.id = blueBusModel.routeId;
            searchModel.end_station = blueBusModel.lastStationName;
            searchModel.name = blueBusModel.routeName;
            searchModel.busNum = blueBusModel.busNum;
            searchModel.direction = blueBusModel.direction;
            searchModel.employeeCode = blueBusModel.employeeCode;
            searchModel.employeeName = blueBusModel.employeeName;
            searchModel.organCode = blueBusModel.organCode;
            searchModel.organName = blueBusModel.organName;
            searchModel.routeStationId = blueBusModel.routeStationId;
            searchModel.ble_id = blueBusModel.label;
            // Read once per item, so items in one list may carry slightly different times.
            searchModel.time = System.currentTimeMillis();
            mmmm.add(searchModel);
        }
        return mmmm;
    }

    /**
     * Returns one Station item per station in input order, or an empty list for null or empty
     * input; bus fields keep their defaults, such as bus_id 0 and busNum null.
     */
    public static ArrayList<BluetoothsearchModel> buildBlueStationList(List<BlueStationModel> stationList) {
        ArrayList<BluetoothsearchModel> mm = new ArrayList<>();
        if (stationList == null || stationList.size() == 0) {
            return mm;
        }
        for (BlueStationModel blueStationModel : stationList) {
            BluetoothsearchModel searchModel = new BluetoothsearchModel();
            searchModel.type = Type.Station;
            searchModel.name = blueStationModel.stationName;
            searchModel.ble_id = blueStationModel.bleid;
            searchModel.id = blueStationModel.stationid;
            // Stores the int c as decimal text by string concatenation, for example c = 3 gives
            // "3".
            searchModel.pass_route = "" + blueStationModel.c;
            searchModel.time = System.currentTimeMillis();
            mm.add(searchModel);
        }
        return mm;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bus_id);
        dest.writeString(this.busNum);
        dest.writeString(this.organCode);
        dest.writeString(this.routeStationId);
        dest.writeString(this.employeeName);
        dest.writeString(this.employeeCode);
        dest.writeString(this.organName);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.direction);
        dest.writeString(this.amap_id);
        dest.writeString(this.start_station);
        dest.writeString(this.end_station);
        dest.writeString(this.pass_route);
        dest.writeLong(this.time);
        dest.writeString(this.ble_id);
    }

    public BluetoothsearchModel() {
    }

    /**
     * Reads the fields back in write order; type returns as a plain int with no check against the
     * Type constants.
     */
    protected BluetoothsearchModel(Parcel in) {
        this.bus_id = in.readInt();
        this.busNum = in.readString();
        this.organCode = in.readString();
        this.routeStationId = in.readString();
        this.employeeName = in.readString();
        this.employeeCode = in.readString();
        this.organName = in.readString();
        this.type = in.readInt();
        this.name = in.readString();
        this.id = in.readString();
        this.direction = in.readString();
        this.amap_id = in.readString();
        this.start_station = in.readString();
        this.end_station = in.readString();
        this.pass_route = in.readString();
        this.time = in.readLong();
        this.ble_id = in.readString();
    }

    public static final Parcelable.Creator<BluetoothsearchModel> CREATOR = new Parcelable.Creator<BluetoothsearchModel>() {
        @Override
        public BluetoothsearchModel createFromParcel(Parcel source) {
            return new BluetoothsearchModel(source);
        }

        @Override
        public BluetoothsearchModel[] newArray(int size) {
            return new BluetoothsearchModel[size];
        }
    };
}
