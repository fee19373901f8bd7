/*
 * One online-time record: an id plus start and end times, which DaqTable stores as millisecond
 * strings. It maps to the JSON keys "id", "it" and "ot" and can be passed through an Android
 * Parcel.
 */
package com.alnevex.xxtuincom.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户在线统计
 */
public class DaqModel implements Parcelable{
    public static final Parcelable.Creator<DaqModel> CREATOR = new DaqModelCreator();

    @SerializedName("id")
    public int id;

    //在线的起始时间
    @SerializedName("it")
    public String start;

    //在线的结束时间
    @SerializedName("ot")
    public String end;

    public DaqModel() {
        start = "0";
        end = "0";
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them (id, start, end).
     */
    protected DaqModel(Parcel in) {
        id = in.readInt();
        start = in.readString();
        end = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(start);
        dest.writeString(end);
    }
}
