/*
 * Carries a count, avatar, user name and mileage for one user and passes them through a Parcel. It
 * has the same fields and Parcel layout as BusLifeChampionModel but is a separate type, so the two
 * are not interchangeable. The int is written and read first, then the three strings in matching
 * order.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BusLifeCurrentUserModel implements Parcelable {
    public int count;
    public String avatar;
    public String username;
    public String mileage;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeString(this.avatar);
        dest.writeString(this.username);
        dest.writeString(this.mileage);
    }

    public BusLifeCurrentUserModel() {
    }

    /**
     * Reads back in write order, int first and then the strings. Reading a string where the int
     * was written would misread the raw Parcel data.
     */
    protected BusLifeCurrentUserModel(Parcel in) {
        this.count = in.readInt();
        this.avatar = in.readString();
        this.username = in.readString();
        this.mileage = in.readString();
    }

    public static final Creator<BusLifeCurrentUserModel> CREATOR = new Creator<BusLifeCurrentUserModel>() {
        @Override
        public BusLifeCurrentUserModel createFromParcel(Parcel source) {
            return new BusLifeCurrentUserModel(source);
        }

        @Override
        public BusLifeCurrentUserModel[] newArray(int size) {
            return new BusLifeCurrentUserModel[size];
        }
    };
}
