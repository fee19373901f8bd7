/*
 * Carries one coach station search result (id, name, address and a latitude/longitude pair). It
 * can cross Android component boundaries because it writes its five fields to a Parcel and CREATOR
 * reads them back in the same order.
 */
package com.alnevex.xxtuincom.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Coach station (keyun) found by a search.
 */
public class SearchGdKeYunModel implements Parcelable {
    public String id;
    public String name;
    public String address;
    public double latitude;
    public double longitude;

    public SearchGdKeYunModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor; swapping two
        // writeString calls would silently swap name and address on the other side.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    protected SearchGdKeYunModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.address = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Creator<SearchGdKeYunModel> CREATOR = new Creator<SearchGdKeYunModel>() {
        @Override
        public SearchGdKeYunModel createFromParcel(Parcel source) {
            return new SearchGdKeYunModel(source);
        }

        @Override
        public SearchGdKeYunModel[] newArray(int size) {
            return new SearchGdKeYunModel[size];
        }
    };
}
