/*
 * Holds eight public fields, six ints and two strings, and makes them Parcelable. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order; Android reaches that constructor through CREATOR and ZhuJiangNextBusModelCreator.
 */
package com.alnevex.xxtuincom.data.resultData.zhujiangstation;

import android.os.Parcel;
import android.os.Parcelable;

public class ZhuJiangNextBusModel implements Parcelable {
    public int tips_type;
    public int service;
    public int station_num;
    public int arrival_time;
    public String number_plate;
    public String tips_info;
    public int last_bus_flag;
    public int bus_num;

    public static final Creator<ZhuJiangNextBusModel> CREATOR = new ZhuJiangNextBusModelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these calls is the parcel layout, so it must match the constructor below call
     * for call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tips_type);
        dest.writeInt(service);
        dest.writeInt(station_num);
        dest.writeInt(arrival_time);
        dest.writeString(number_plate);
        dest.writeString(tips_info);
        dest.writeInt(last_bus_flag);
        dest.writeInt(bus_num);
    }

    public ZhuJiangNextBusModel() {
    }

    /**
     * If two int reads trade places, nothing fails; values such as station_num and arrival_time
     * are just silently swapped.
     */
    protected ZhuJiangNextBusModel(Parcel in) {
        tips_type = in.readInt();
        service = in.readInt();
        station_num = in.readInt();
        arrival_time = in.readInt();
        number_plate = in.readString();
        tips_info = in.readString();
        last_bus_flag = in.readInt();
        bus_num = in.readInt();
    }
}
