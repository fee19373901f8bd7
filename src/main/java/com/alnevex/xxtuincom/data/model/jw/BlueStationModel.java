package com.alnevex.xxtuincom.data.model.jw;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BlueStationModel implements Parcelable {
    @SerializedName("stationName")
    public String stationName;
    @SerializedName("stationid")
    public String stationid;
    @SerializedName("bleid")
    public String bleid;
    @SerializedName("c")
    public int c;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes c first, then stationName, stationid and bleid; the Parcel constructor must read in this
     * exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.c);
        dest.writeString(this.stationName);
        dest.writeString(this.stationid);
        dest.writeString(this.bleid);
    }

    public BlueStationModel() {
    }

    /**
     * Mirror of writeToParcel: the int before the three strings, otherwise values shift into the
     * wrong fields.
     */
    protected BlueStationModel(Parcel in) {
        this.c = in.readInt();
        this.stationName = in.readString();
        this.stationid = in.readString();
        this.bleid = in.readString();
    }

    public static final Parcelable.Creator<BlueStationModel> CREATOR = new Parcelable.Creator<BlueStationModel>() {
        @Override
        public BlueStationModel createFromParcel(Parcel source) {
            return new BlueStationModel(source);
        }

        @Override
        public BlueStationModel[] newArray(int size) {
            return new BlueStationModel[size];
        }
    };
}
