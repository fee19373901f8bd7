/*
 * Nearest-bus summary for a station, holding station id, least remaining stop count, arrival time
 * and bus type. Gson fills it, and it is flattened to a Parcel as four ints.
 */
package com.alnevex.xxtuincom.data.bus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LeastStationNumModel  implements Parcelable {

    /**
     * 站点id
     */
    @SerializedName("i")
    public int stationId;
    /**
     * 最少剩余站点数
     */
    @SerializedName("c")
    public int stationNum;
    /**
     * 最少剩余站点将班次预计几时几分几秒到达
     */
    @SerializedName("time")
    public int time;
    /**
     * 班次类型
     * 1为公交，2为城际公交
     */
    @SerializedName("servicetType")
    public int busType;

    public LeastStationNumModel(int stationId, int stationNum, int time, int busType) {
        this.stationId = stationId;
        this.stationNum = stationNum;
        this.time = time;
        this.busType = busType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order stationId, stationNum, time, busType must match the Parcel constructor because
        // readInt returns values in write order. All four are ints, so swapping two lines would
        // compile and silently swap the values.
        dest.writeInt(this.stationId);
        dest.writeInt(this.stationNum);
        dest.writeInt(this.time);
        dest.writeInt(this.busType);
    }

    /**
     * Reads the four ints back in write order; only CREATOR below calls this constructor.
     */
    protected LeastStationNumModel(Parcel in) {
        this.stationId = in.readInt();
        this.stationNum = in.readInt();
        this.time = in.readInt();
        this.busType = in.readInt();
    }

    /**
     * Lets Android rebuild single objects and arrays of them when unparcelling, for example inside
     * a typed list or a Bundle.
     */
    public static final Parcelable.Creator<LeastStationNumModel> CREATOR = new Parcelable.Creator<LeastStationNumModel>() {
        @Override
        public LeastStationNumModel createFromParcel(Parcel source) {
            return new LeastStationNumModel(source);
        }

        @Override
        public LeastStationNumModel[] newArray(int size) {
            return new LeastStationNumModel[size];
        }
    };
}
