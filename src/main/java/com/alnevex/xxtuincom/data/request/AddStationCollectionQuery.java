/*
 * Carries the four values of a station-collection request, all set by the constructor, since the
 * fields are private and have no setters. Gson reads the private fields directly and names them by
 * their annotations. The Parcel form writes three strings and then one int.
 */
package com.alnevex.xxtuincom.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddStationCollectionQuery implements Parcelable {

    @SerializedName("uuid")
    private String uuid;
    @SerializedName("stationnameid")
    private String stationNameId;
    @SerializedName("stationname")
    private String stationName;
    /**
     * This is a primitive int, so Gson always includes it, unlike a null string field, which Gson
     * leaves out by default.
     */
    @SerializedName("rnum")
    private int rNum;

    public AddStationCollectionQuery(String uuid, String stationNameId, String stationName, int rNum) {
        this.uuid = uuid;
        this.stationNameId = stationNameId;
        this.stationName = stationName;
        this.rNum = rNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.stationNameId);
        dest.writeString(this.stationName);
        dest.writeInt(this.rNum);
    }

    /**
     * Reads back in write order: uuid, stationNameId, stationName, then rNum.
     */
    protected AddStationCollectionQuery(Parcel in) {
        this.uuid = in.readString();
        this.stationNameId = in.readString();
        this.stationName = in.readString();
        this.rNum = in.readInt();
    }

    public static final Creator<AddStationCollectionQuery> CREATOR = new Creator<AddStationCollectionQuery>() {
        @Override
        public AddStationCollectionQuery createFromParcel(Parcel source) {
            return new AddStationCollectionQuery(source);
        }

        @Override
        public AddStationCollectionQuery[] newArray(int size) {
            return new AddStationCollectionQuery[size];
        }
    };
}
