/*
 * Holds one station-on-line record from JSON, an int sid followed by ten strings, and carries it
 * through a Parcel. writeToParcel and the Parcel constructor walk the fields in the same order.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubWayLineItemModel implements Parcelable {

    /**
     * The JSON key "id" fills sid and "station" fills name. The other nine keys match their field
     * names.
     */
    @SerializedName("id")
    public int sid;
    @SerializedName("station")
    public String name;
    @SerializedName("stationor")
    public String stationor;
    @SerializedName("lid")
    public String lid;
    @SerializedName("lname")
    public String lname;
    /**
     * dire1 and dire2, like st1, et1, st2 and et2, are paired fields kept as raw strings.
     */
    @SerializedName("dire1")
    public String dire1;
    @SerializedName("dire2")
    public String dire2;
    @SerializedName("st1")
    public String st1;
    @SerializedName("et1")
    public String et1;
    @SerializedName("st2")
    public String st2;
    @SerializedName("et2")
    public String et2;

    public SubWayLineItemModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes one int and then ten strings. Because all ten are strings, putting st1 and et1 in a
     * different order from the reader would raise no error and only exchange their values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sid);
        dest.writeString(this.name);
        dest.writeString(this.stationor);
        dest.writeString(this.lid);
        dest.writeString(this.lname);
        dest.writeString(this.dire1);
        dest.writeString(this.dire2);
        dest.writeString(this.st1);
        dest.writeString(this.et1);
        dest.writeString(this.st2);
        dest.writeString(this.et2);
    }

    /**
     * Reads the eleven slots in the order written above.
     */
    protected SubWayLineItemModel(Parcel in) {
        this.sid = in.readInt();
        this.name = in.readString();
        this.stationor = in.readString();
        this.lid = in.readString();
        this.lname = in.readString();
        this.dire1 = in.readString();
        this.dire2 = in.readString();
        this.st1 = in.readString();
        this.et1 = in.readString();
        this.st2 = in.readString();
        this.et2 = in.readString();
    }

    public static final Creator<SubWayLineItemModel> CREATOR = new Creator<SubWayLineItemModel>() {
        @Override
        public SubWayLineItemModel createFromParcel(Parcel source) {
            return new SubWayLineItemModel(source);
        }

        @Override
        public SubWayLineItemModel[] newArray(int size) {
            return new SubWayLineItemModel[size];
        }
    };
}
