/*
 * Holds twenty-six public fields for one bus record, from route and trip ids to GPS coordinates,
 * speed and a map LatLng, and makes them Parcelable. writeToParcel and the Parcel constructor walk
 * the fields in the same fixed order. ZhujiangBusPositionModelCreator rebuilds instances through
 * that constructor via CREATOR.
 */
package com.alnevex.xxtuincom.data.resultData.zhujiangstation;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

public class ZhujiangBusPositionModel implements Parcelable {

    public long route_id;
    public int bus_type;
    public double latitude;
    public String number_plate;
    public int passenger_flow;
    public double speed;
    public String gpskey;
    public long redis_time;
    public int bus_id;
    public long trip_start_time;
    public String run_status;
    public String trip_define_name;
    public String bus_code;
    public double longitude;
    public String route_name;
    public String service_name;
    public int gps_direction;
    public String employee_name;
    public String route_sub_name;
    public int comfort;
    public int time_out;
    public int service;
    public String route_code;
    public String obu_id;
    public String bus_name;
    /**
     * Unlike latLng in ZhuJiangStationModel, this field is not transient and is parceled as a
     * nested Parcelable, so it survives a round trip. It is stored apart from latitude and
     * longitude, and nothing here derives one from the other.
     */
    public LatLng map_latlon;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these 26 writes is the parcel layout: latitude is third and longitude
        // fourteenth, and the constructor must read them at the same positions.
        dest.writeLong(route_id);
        dest.writeInt(bus_type);
        dest.writeDouble(latitude);
        dest.writeString(number_plate);
        dest.writeInt(passenger_flow);
        dest.writeDouble(speed);
        dest.writeString(gpskey);
        dest.writeLong(redis_time);
        dest.writeInt(bus_id);
        dest.writeLong(trip_start_time);
        dest.writeString(run_status);
        dest.writeString(trip_define_name);
        dest.writeString(bus_code);
        dest.writeDouble(longitude);
        dest.writeString(route_name);
        dest.writeString(service_name);
        dest.writeInt(gps_direction);
        dest.writeString(employee_name);
        dest.writeString(route_sub_name);
        dest.writeInt(comfort);
        dest.writeInt(time_out);
        dest.writeInt(service);
        dest.writeString(route_code);
        dest.writeString(obu_id);
        dest.writeString(bus_name);
        // Written last with writeParcelable, which records the class name before the data and
        // accepts null, so an unset map_latlon comes back as null.
        dest.writeParcelable(map_latlon, flags);
    }

    public ZhujiangBusPositionModel() {
    }

    protected ZhujiangBusPositionModel(Parcel in) {
        route_id = in.readLong();
        bus_type = in.readInt();
        latitude = in.readDouble();
        number_plate = in.readString();
        passenger_flow = in.readInt();
        speed = in.readDouble();
        gpskey = in.readString();
        redis_time = in.readLong();
        bus_id = in.readInt();
        trip_start_time = in.readLong();
        run_status = in.readString();
        trip_define_name = in.readString();
        bus_code = in.readString();
        longitude = in.readDouble();
        route_name = in.readString();
        service_name = in.readString();
        gps_direction = in.readInt();
        employee_name = in.readString();
        route_sub_name = in.readString();
        comfort = in.readInt();
        time_out = in.readInt();
        service = in.readInt();
        route_code = in.readString();
        obu_id = in.readString();
        bus_name = in.readString();
        // The LatLng class loader lets readParcelable resolve the class name written above.
        map_latlon = in.readParcelable(LatLng.class.getClassLoader());
    }

    public static final Parcelable.Creator<ZhujiangBusPositionModel> CREATOR = new ZhujiangBusPositionModelCreator();
}
