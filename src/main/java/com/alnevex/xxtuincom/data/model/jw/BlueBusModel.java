/*
 * Carries one bus record, read from the JSON keys named in @SerializedName, and passes it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the same
 * twelve fields in the same order. CREATOR is how the platform rebuilds instances from a Parcel.
 */
package com.alnevex.xxtuincom.data.model.jw;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BlueBusModel implements Parcelable {
    @SerializedName("busId")
    public int busId;
    @SerializedName("busNum")
    public String busNum;
    @SerializedName("routeId")
    public String routeId;
    @SerializedName("organCode")
    public String organCode;
    @SerializedName("routeStationId")
    public String routeStationId;
    @SerializedName("routeName")
    public String routeName;
    @SerializedName("employeeName")
    public String employeeName;
    @SerializedName("organName")
    public String organName;
    @SerializedName("employeeCode")
    public String employeeCode;
    @SerializedName("direction")
    public String direction;
    @SerializedName("lastStationName")
    public String lastStationName;
    /**
     * Filled from the JSON key bleid, not label; BluetoothsearchModel copies it into ble_id.
     */
    @SerializedName("bleid")
    public String label;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.busId);
        dest.writeString(this.busNum);
        dest.writeString(this.routeId);
        dest.writeString(this.organCode);
        dest.writeString(this.routeStationId);
        dest.writeString(this.routeName);
        dest.writeString(this.employeeName);
        dest.writeString(this.organName);
        dest.writeString(this.employeeCode);
        dest.writeString(this.direction);
        dest.writeString(this.lastStationName);
        dest.writeString(this.label);
    }

    public BlueBusModel() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; null strings written there come back as
     * null.
     */
    protected BlueBusModel(Parcel in) {
        this.busId = in.readInt();
        this.busNum = in.readString();
        this.routeId = in.readString();
        this.organCode = in.readString();
        this.routeStationId = in.readString();
        this.routeName = in.readString();
        this.employeeName = in.readString();
        this.organName = in.readString();
        this.employeeCode = in.readString();
        this.direction = in.readString();
        this.lastStationName = in.readString();
        this.label = in.readString();
    }

    /**
     * Required by the Parcelable contract; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<BlueBusModel> CREATOR = new Parcelable.Creator<BlueBusModel>() {
        @Override
        public BlueBusModel createFromParcel(Parcel source) {
            return new BlueBusModel(source);
        }

        @Override
        public BlueBusModel[] newArray(int size) {
            return new BlueBusModel[size];
        }
    };
}
