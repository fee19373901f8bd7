/*
 * Holds one ranking entry (an int count plus avatar, user name and mileage strings) and lets
 * Android pass it in a Parcel. writeToParcel and the Parcel constructor both put the int first and
 * the three strings after it, and both must keep that one order.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BusLifeChampionModel implements Parcelable {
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

    public BusLifeChampionModel() {
    }

    /**
     * Mirrors writeToParcel: one readInt, then three readString calls. A new field must be added
     * at the same position in both methods.
     */
    protected BusLifeChampionModel(Parcel in) {
        this.count = in.readInt();
        this.avatar = in.readString();
        this.username = in.readString();
        this.mileage = in.readString();
    }

    public static final Creator<BusLifeChampionModel> CREATOR = new Creator<BusLifeChampionModel>() {
        @Override
        public BusLifeChampionModel createFromParcel(Parcel source) {
            return new BusLifeChampionModel(source);
        }

        @Override
        public BusLifeChampionModel[] newArray(int size) {
            return new BusLifeChampionModel[size];
        }
    };
}
