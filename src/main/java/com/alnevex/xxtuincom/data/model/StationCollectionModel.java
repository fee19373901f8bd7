/*
 * Holds one collected station entry: an id, a snid, a station name and an rNum. It can be built
 * empty, built from four values, or rebuilt from a Parcel. The fields are public and also exposed
 * through getters and setters, so both routes reach the same storage.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StationCollectionModel implements Parcelable {

    /**
     * The JSON keys "cid", "sn" and "rnum" fill id, stationName and rNum. "snid" keeps its name.
     */
    @SerializedName("cid")
    public int id;
    @SerializedName("snid")
    public String snid;
    @SerializedName("sn")
    public String stationName;
    @SerializedName("rnum")
    public String rNum;

    public StationCollectionModel() {
    }

    /**
     * Assigns the four values as given, with no checks. Null strings are stored as null.
     */
    public StationCollectionModel(int id, String snid, String stationName, String rNum) {
        this.id = id;
        this.snid = snid;
        this.stationName = stationName;
        this.rNum = rNum;

    }

    /**
     * Reads int id and then the three strings, in the same order writeToParcel writes them.
     */
    protected StationCollectionModel(Parcel in) {
        this.id = in.readInt();
        this.snid = in.readString();
        this.stationName = in.readString();
        this.rNum = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is id, snid, stationName, rNum. The Parcel constructor depends on this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.snid);
        dest.writeString(this.stationName);
        dest.writeString(this.rNum);

    }

    public static final Creator<StationCollectionModel> CREATOR = new Creator<StationCollectionModel>() {
        @Override
        public StationCollectionModel createFromParcel(Parcel source) {
            return new StationCollectionModel(source);
        }

        @Override
        public StationCollectionModel[] newArray(int size) {
            return new StationCollectionModel[size];
        }
    };

    /**
     * These accessors read and write the same public fields. A change made through either a setter
     * or direct field access is visible through the other.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSnid() {
        return snid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getrNum() {
        return rNum;
    }

    public void setrNum(String rNum) {
        this.rNum = rNum;
    }

}
