/*
 * Holds one named group of time strings with an int marker under hot, parsed by Gson and passed
 * between components as a Parcelable in the order name, hot, list.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimePlanModel implements Parcelable {
    @SerializedName("name")
    public String name;//时间分组描述
    @SerializedName("hot")
    public int    hot;//是否高峰期
    @SerializedName("list")
    public List<String> list;//时间分组

    public TimePlanModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.hot);
        // A null list is written as -1 and comes back from createStringArrayList as null, so null
        // survives the round trip.
        dest.writeStringList(this.list);
    }

    protected TimePlanModel(Parcel in) {
        this.name = in.readString();
        this.hot = in.readInt();
        this.list = in.createStringArrayList();
    }

    public static final Creator<TimePlanModel> CREATOR = new TimePlanModelCreator();
}
