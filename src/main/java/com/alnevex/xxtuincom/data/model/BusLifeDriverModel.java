/*
 * Holds an int id plus route name, user name and service time strings, and passes them through a
 * Parcel. Both writeToParcel and the Parcel constructor handle the int first and the three strings
 * after it, and they must keep that order in step.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BusLifeDriverModel implements Parcelable {
    public int id;
    public String routeName;
    public String username;
    public String serviceTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.routeName);
        dest.writeString(this.username);
        dest.writeString(this.serviceTime);
    }

    public BusLifeDriverModel() {
    }

    /**
     * Mirrors writeToParcel field for field. Because the three strings look alike in the Parcel,
     * an order slip would silently swap their values.
     */
    protected BusLifeDriverModel(Parcel in) {
        this.id = in.readInt();
        this.routeName = in.readString();
        this.username = in.readString();
        this.serviceTime = in.readString();
    }

    public static final Creator<BusLifeDriverModel> CREATOR = new Creator<BusLifeDriverModel>() {
        @Override
        public BusLifeDriverModel createFromParcel(Parcel source) {
            return new BusLifeDriverModel(source);
        }

        @Override
        public BusLifeDriverModel[] newArray(int size) {
            return new BusLifeDriverModel[size];
        }
    };
}
